/*
 * Handles the PDF viewer's fullscreen button and an open button by mode. Mode 0 flips isFullscreen
 * and sets the button icon and requested orientation from the state before the flip. Any other
 * mode calls openPdf.
 */
package app.listeners;

import android.content.pm.ActivityInfo;
import android.view.View;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import androidx.core.content.res.ResourcesCompat;

public final class PdfViewerFullscreenListener implements View.OnClickListener {

    public final int mode;
    public final PdfViewerActivity activity;

    public PdfViewerFullscreenListener(PdfViewerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0: {
                // Leaving fullscreen shows the normal icon and frees the orientation. Entering it
                // shows the fullscreen icon and locks to sensor landscape.
                if (activity.isFullscreen) {
                    activity.binding.fullscreenButton.setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.youtube_normal_icon, activity.getTheme()));
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else {
                    activity.binding.fullscreenButton.setIcon(ResourcesCompat.getDrawable(activity.getResources(), R.drawable.youtube_fullscreen_icon, activity.getTheme()));
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }

                // The flag flips only after the icon and orientation are set, because both
                // branches read its old value.
                activity.isFullscreen = !activity.isFullscreen;
                break;
            }
            default: {
                activity.openPdf();
                break;
            }
        }
    }

}
