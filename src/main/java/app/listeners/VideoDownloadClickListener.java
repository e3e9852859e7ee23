/*
 * Handles two buttons on the video download screen, chosen by kind. Kind 0 marks a download as
 * requested and starts it at once when no storage permission is needed or the permission is
 * already held. Otherwise it shows a rationale toast or asks for the permission. Any other kind
 * opens the comments screen for the current video.
 */
package app.listeners;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.AllCommentsActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

public final class VideoDownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoDownloadActivity activity;

    public VideoDownloadClickListener(VideoDownloadActivity videoDownloadActivity, int i) {
        this.kind = i;
        this.activity = videoDownloadActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoDownloadActivity videoDownloadActivity = this.activity;
                // The flag is set before the permission check, so it stays "1" even when the
                // download waits on a permission answer.
                videoDownloadActivity.downloadFlag = "1";
                // Storage permission is not needed from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    videoDownloadActivity.startDownload(videoDownloadActivity.downloadItem);
                    return;
                } else if (ContextCompat.checkSelfPermission(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    videoDownloadActivity.startDownload(videoDownloadActivity.downloadItem);
                    return;
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // 10011 is the request code the activity receives back in its permission
                    // result callback.
                    ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            default:
                VideoDownloadActivity videoDownloadActivity2 = this.activity;
                // The comments screen receives the video's title and the activity's comments key
                // as extras.
                Intent intent = new Intent(videoDownloadActivity2, AllCommentsActivity.class);
                intent.putExtra("title", videoDownloadActivity2.videoModel.getTitle());
                intent.putExtra("key", videoDownloadActivity2.commentsKey);
                videoDownloadActivity2.startActivity(intent);
                return;
        }
    }
}
