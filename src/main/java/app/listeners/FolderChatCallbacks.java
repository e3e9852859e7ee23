package app.listeners;

import android.widget.ImageView;
import android.widget.Toast;

import app.images.ImageDisplayer;
import app.util.AppUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FolderCourseChatActivity;

/**
 * Acts as the chat image loader and as a Boolean result callback through b.
 */
public final class FolderChatCallbacks implements ImageDisplayer, androidx.activity.result.b_2 {
    public final FolderCourseChatActivity activity;

    public FolderChatCallbacks(FolderCourseChatActivity folderCourseChatActivity) {
        this.activity = folderCourseChatActivity;
    }

    @Override
    public final void b(Object obj) {
        FolderCourseChatActivity folderCourseChatActivity = this.activity;
        Boolean bool = (Boolean) obj;
        int index = FolderCourseChatActivity.syntheticIndex;
        ul.e0_2.i(folderCourseChatActivity, "this$0");
        // Only a denied result gets feedback; a granted one does nothing here.
        if (!bool.booleanValue()) {
            Toast.makeText(folderCourseChatActivity, AppUtils.getString(R.string.storage_permission_text), 0).show();
        }
    }

    @Override
    public final void displayImage(ImageView imageView, String str) {
        FolderCourseChatActivity folderCourseChatActivity = this.activity;
        int index = FolderCourseChatActivity.syntheticIndex;
        ul.e0_2.i(folderCourseChatActivity, "this$0");
        ul.e0_2.i(imageView, "imageView");
        // A blank URL skips loading and leaves the view showing whatever it had.
        if (!AppUtils.isBlank(str)) {
            com.bumptech.glide.c_2.e(folderCourseChatActivity).i(folderCourseChatActivity).load_4(str).into(imageView);
        }
    }
}
