/*
 * Serves FolderCourseChatActivity as both a permission-result callback and an image loader for its
 * chat views. A false permission result tells the user by toast that storage permission is needed,
 * and a true result does nothing here. Image requests load the given address into the ImageView
 * with Glide, tied to the activity. Blank addresses are skipped, so the view keeps whatever it
 * already showed.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import app.images.ImageDisplayer;
import app.utils.AppUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FolderCourseChatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class FolderChatCallbacks implements ImageDisplayer, androidx.activity.result.ActivityResultCallback {
    public final FolderCourseChatActivity activity;

    public FolderChatCallbacks(FolderCourseChatActivity folderCourseChatActivity) {
        this.activity = folderCourseChatActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        FolderCourseChatActivity folderCourseChatActivity = this.activity;
        // The result arrives as Object and is cast to Boolean; a result of any other type throws
        // ClassCastException here.
        Boolean bool = (Boolean) obj;
        int index = FolderCourseChatActivity.syntheticIndex;
        Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
        if (!bool.booleanValue()) {
            Toast.makeText(folderCourseChatActivity, AppUtils.getString(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void displayImage(ImageView imageView, String str) {
        FolderCourseChatActivity folderCourseChatActivity = this.activity;
        int index = FolderCourseChatActivity.syntheticIndex;
        Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!AppUtils.isBlank(str)) {
            com.bumptech.glide.Glide.with(folderCourseChatActivity).load(str).into(imageView);
        }
    }
}
