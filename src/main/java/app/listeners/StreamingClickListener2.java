/*
 * Dispatches clicks on the recorded-video streaming screen by the type given at construction:
 * picking a file, opening the video in a web player, rating the teacher, toggling full screen,
 * opening the course page and closing the menu. Case 1 builds an embed URL, stores it in the video
 * model and saves that model as JSON in shared preferences before starting WebViewPlayerActivity.
 * That intent carries only the hide_download_buttons flag, so the video details travel solely in
 * the preference entry. Case 2 opens the rating dialog and wires its submit button to a new
 * listener of type 5, which sends the rating held on the activity.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import app.helpers.StringUtils;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.utils.AppUtils;
import com.google.gson.Gson;
import logging.Logger;

public final class StreamingClickListener2 implements View.OnClickListener {

    public final int type;
    public final StreamingActivity activity;

    public StreamingClickListener2(StreamingActivity streamingActivity, int i) {
        this.type = i;
        this.activity = streamingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                StreamingActivity activity = this.activity;
                // pickerMode is set before any branch, so it is recorded even when permission is
                // missing and the picker does not open.
                activity.pickerMode = "1";
                // From API 33, READ_EXTERNAL_STORAGE no longer governs media access, so the picker
                // opens without a check.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.openFilePicker();
                } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity.openFilePicker();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    // When the system says a rationale should be shown, only a toast appears and
                    // the permission is not requested on this tap.
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    // 10011 is the request code that comes back with the answer in the activity's
                    // permission result callback.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;
            }
            case 1: {
                StreamingActivity activity = this.activity;
                String encodedUrl = null;
                // DRM playback needs a selected quality. Without one, a toast is shown and the
                // player does not open.
                if (activity.isDrmVideo) {
                    if (activity.selectedQuality != null) {
                        Logger.debug("Model : %s", activity.videoModel.toString());
                        Logger.debug("qualityModel : %s", activity.selectedQuality.toString());
                        try {
                            // Both parts are URL-encoded, so characters such as & or = in the path
                            // or key cannot break the query string.
                            String securedPath =
                                    URLEncoder.encode(activity.selectedQuality.getPathSecured(), "UTF-8");
                            String key =
                                    URLEncoder.encode(activity.videoModel.getVideoKeySecured(), "UTF-8");
                            encodedUrl =
                                    "https://drm-player.example/drm-player?src="
                                            + securedPath + "&video_key=" + key;
                        } catch (UnsupportedEncodingException e) {
                            Logger.debug("UnsupportedEncodingException : %s", e.toString());
                            // UTF-8 is a charset every Java platform must support, so this branch
                            // is not expected to run; if it did, the embed URL would be empty and
                            // the flow would continue to the player.
                            encodedUrl = "";
                        }
                    } else {
                        Toast.makeText(activity, "Quality is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    try {
                        // Non-DRM videos pass their current URL, encoded, as the url parameter of
                        // an embed page.
                        encodedUrl = StringUtils.newBuilder("https://cms.streamos.co/embed?url=")
                                .append(URLEncoder.encode(activity.videoModel.getCurrentUrl(), "UTF-8"))
                                .toString();
                    } catch (UnsupportedEncodingException e) {
                        Logger.debug("UnsupportedEncodingException : %s", e.toString());
                        encodedUrl = "";
                    }
                }
                Logger.debug("webUrl : %s", encodedUrl);
                // The embed URL is set on the model before it is serialised, so the saved JSON
                // includes it.
                activity.videoModel.setEmbedUrl(encodedUrl);
                activity.sharedPreferences.edit()
                        .putString(
                                "SELECTED_RECORD_VIDEO",
                                new Gson().toJson(activity.videoModel))
                        .apply();
                Intent intent = new Intent(activity, WebViewPlayerActivity.class);
                intent.putExtra("hide_download_buttons", true);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                StreamingActivity activity = this.activity;
                // Outside taps cannot close the rating dialog; it is closed by submit, which
                // dismisses it in case 5.
                activity.ratingDialog.setCanceledOnTouchOutside(false);
                ((TextView) activity.ratingBinding.titleText).setText("Rate this Teacher");
                RatingBar ratingBar = (RatingBar) activity.ratingBinding.ratingBar;
                // Changes of the bar go to RatingChangeListener; case 5 reads activity.rating at
                // submit time.
                ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(activity, 0));
                ((Button) activity.ratingBinding.submitButton)
                        .setOnClickListener(new StreamingClickListener2(activity, 5));
                activity.ratingDialog.show();
                return;
            }
            case 3: {
                StreamingActivity activity = this.activity;
                // isFullScreen picks the direction, so each tap flips between the two modes.
                if (activity.isFullScreen) {
                    activity.exitFullScreen();
                } else {
                    activity.enterFullScreen();
                }
                return;
            }
            case 4: {
                StreamingActivity activity = this.activity;
                Intent intent2 = new Intent(activity, SliderCourseActivity.class);
                // Opens the course page with the course id and isSpecial set to true, like the
                // live player screen does.
                intent2.putExtra("id", activity.courseModel.getCourseID());
                intent2.putExtra("isSpecial", true);
                activity.startActivity(intent2);
                return;
            }
            case 5: {
                StreamingActivity activity = this.activity;
                // Sends the rating as it stands at submit time; ytFlag is passed as text.
                activity.teacherViewModel.rateTeacher(activity, activity.videoModel.getCourseId(), activity.videoModel.getId(),
                        String.valueOf(activity.videoModel.getYtFlag()), String.valueOf(activity.rating), AppUtils.isFolderCourse(activity.settings));
                // The dialog is dismissed right after the request is made, without waiting for its
                // outcome.
                activity.ratingDialog.dismiss();
                return;
            }
            default:
                // Any type above 5 closes the menu dialog.
                this.activity.menuDialog.dismiss();
                return;
        }
    }
}
