/*
 * Handles the two buttons on the video doubt screen. Type 0 plays a fixed embedded video in
 * VideoDoubtPlayerActivity, and any other type starts posting a doubt with an image. Posting
 * checks purchase first, then storage permission, and only then opens the gallery through the
 * fragment's registered result launcher. Without the permission it asks for it instead of opening
 * the gallery.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

import app.utils.AppUtils;

public final class DoubtClickListener implements View.OnClickListener {

    public final int type;
    public final VideoDoubtFragment fragment;
    public DoubtClickListener(VideoDoubtFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                VideoDoubtFragment videoDoubtFragment = this.fragment;
                int defaultIndex = VideoDoubtFragment.DEFAULT_INDEX;
                // Fails fast with a NullPointerException if the listener was built without a
                // fragment.
                Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                Intent intent = new Intent(videoDoubtFragment.requireContext(), VideoDoubtPlayerActivity.class);
                intent.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w");
                videoDoubtFragment.startActivity(intent);
                return;
            default:
                VideoDoubtFragment videoDoubtFragment2 = this.fragment;

                int defaultIndex2 = VideoDoubtFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(videoDoubtFragment2, "this$0");
                // A course that is not purchased stops here with a short toast, before any
                // permission prompt is shown.
                if (videoDoubtFragment2.isNotPurchased()) {
                    Toast.makeText(videoDoubtFragment2.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasStoragePermission(videoDoubtFragment2.getActivity())) {
                    Intent intent2 = new Intent();
                    intent2.setType("image/*");
                    intent2.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> launcher = videoDoubtFragment2.pickImageLauncher;
                    // The fragment must assign this launcher before the click arrives, otherwise a
                    // property-access exception is thrown.
                    if (launcher != null) {
                        launcher.launch(Intent.createChooser(intent2, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                        throw null;
                    }
                } else {
                    ActivityResultLauncher<String> permissionLauncher = videoDoubtFragment2.readStoragePermission;
                    // The same rule holds for the permission launcher: if it is null, the click
                    // throws instead of asking for permission.
                    if (permissionLauncher != null) {
                        AppUtils.requestStoragePermission(permissionLauncher);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                        throw null;
                    }
                }
        }
    }
}
