/*
 * Handles three kinds of clicks on the PDF viewer screen, picked by an action code. Action 0 opens
 * the new PDF viewer with the same url, title and save flag, and any action other than 0 and 1
 * finishes the activity. Action 1 queues the current PDF for download. It builds a download model
 * from the selected course, falls back to a course-free model if that throws, and marks the model
 * encrypted when a key is present. It then hands the model to the download view model and replaces
 * this screen with the downloads screen. Below API 33 that path first needs read-storage
 * permission; without it, the code shows a rationale toast or asks for the permission.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.DownloadsActivity;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.github.clans.fab.FloatingActionButton;

import app.utils.AppUtils;

import java.util.Calendar;
import java.util.Objects;

public final class PdfViewerClickListener implements View.OnClickListener {

    /**
     * 0 opens the other viewer, 1 downloads, and any other value closes the screen.
     */
    public final int action;
    public final PdfViewerActivity activity;

    public PdfViewerClickListener(PdfViewerActivity pdfViewerActivity, int i) {
        this.action = i;
        this.activity = pdfViewerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PdfViewerActivity pdfViewerActivity = this.activity;
                int i = PdfViewerActivity.classInitFlag;
                Objects.requireNonNull(pdfViewerActivity);
                Intent intent = new Intent(pdfViewerActivity, NewPDFViewerActivity.class);
                intent.putExtra("url", pdfViewerActivity.url);
                intent.putExtra("title", pdfViewerActivity.title);
                intent.putExtra("save_flag", pdfViewerActivity.saveFlag);
                pdfViewerActivity.startActivity(intent);
                return;
            case 1:
                PdfViewerActivity pdfViewerActivity2 = this.activity;
                // Download is switched off and the button hidden before any permission check, so
                // the button is already gone even when the click ends in a toast or a permission
                // request.
                pdfViewerActivity2.downloadEnabled = false;
                String url = pdfViewerActivity2.url;
                String title = pdfViewerActivity2.title;
                pdfViewerActivity2.binding.downloadFab.setVisibility(View.GONE);
                // From API 33 up, the storage permission check is skipped and the model is built
                // straight away.
                if (Build.VERSION.SDK_INT >= 33) {
                    NewDownloadModel newDownloadModel = null;
                    // Any exception here, such as a null selected course, switches to the fallback
                    // model built in the catch block.
                    try {
                        CourseModel selectedCourseModel = pdfViewerActivity2.courseViewModel.getSelectedCourseModel();
                        String downloadPath = AppUtils.getDownloadPath(pdfViewerActivity2.userSession.getUserKey(), pdfViewerActivity2);
                        // Folder-wise courses, marked "1", get the type "pdf-1"; all others get
                        // "pdf".
                        String str = Objects.equals(selectedCourseModel.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                        String str2 = pdfViewerActivity2.saveFlag;
                        String timestamp = AppUtils.getDeviceIndependentTimestamp(selectedCourseModel);
                        String id = selectedCourseModel.getId();
                        // The fixed "0", "" and "-1" arguments are the same on every path below;
                        // only the path, type, save flag, timestamp and course id vary.
                        newDownloadModel = new NewDownloadModel("0", title, "", url, downloadPath, str, "0", str2, timestamp, id, "-1");
                    } catch (Exception unused) {
                        String downloadPath2 = AppUtils.getDownloadPath(pdfViewerActivity2.userSession.getUserKey(), pdfViewerActivity2);
                        String str3 = pdfViewerActivity2.saveFlag;
                        String str;
                        // without a course, the expiry comes from the validity in months
                        if (AppUtils.isEmpty(pdfViewerActivity2.validityMonths) || pdfViewerActivity2.validityMonths.equals("-1") || pdfViewerActivity2.validityMonths.equals("0")) {
                            // An empty validity, "-1" or "0" all fall back to the helper's
                            // timestamp with no course.
                            str = AppUtils.getDeviceIndependentTimestamp(null);
                        } else {
                            String str4 = pdfViewerActivity2.validityMonths;
                            Calendar instance = Calendar.getInstance();
                            // Adds validityMonths to the current time, e.g. "6" moves it six
                            // months ahead; a non-numeric value throws NumberFormatException
                            // inside the catch block, where nothing catches it.
                            instance.add(2, Integer.parseInt(str4));
                            str = AppUtils.formatTimestamp(instance.getTimeInMillis());
                        }
                        // The fallback has no course id and always uses the plain "pdf" type.
                        newDownloadModel = new NewDownloadModel("0", title, "", url, downloadPath2, "pdf", "0", str3, str, "", "-1");
                    }
                    // With a non-empty key, the model is flagged "1" for encryption and carries
                    // the key; otherwise those fields keep the constructor's values.
                    if (!AppUtils.isEmpty(pdfViewerActivity2.encryptionKey)) {
                        newDownloadModel.setEncryption("1");
                        newDownloadModel.setKey(pdfViewerActivity2.encryptionKey);
                    }
                    pdfViewerActivity2.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                    Intent intent2 = new Intent(pdfViewerActivity2, DownloadsActivity.class);
                    intent2.putExtra("tab", 1);
                    // Finishes this screen and opens the downloads screen on tab 1; the model
                    // travels only through the download view model, not through the intent.
                    pdfViewerActivity2.finish();
                    pdfViewerActivity2.startActivity(intent2);
                } else if (ContextCompat.checkSelfPermission(pdfViewerActivity2, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
                    NewDownloadModel newDownloadModel2 = null;
                    try {
                        CourseModel selectedCourseModel2 = pdfViewerActivity2.courseViewModel.getSelectedCourseModel();
                        String downloadPath3 = AppUtils.getDownloadPath(pdfViewerActivity2.userSession.getUserKey(), pdfViewerActivity2);
                        String str5 = Objects.equals(selectedCourseModel2.getFolderWiseCourse(), "1") ? "pdf-1" : "pdf";
                        String str6 = pdfViewerActivity2.saveFlag;
                        String timestamp2 = AppUtils.getDeviceIndependentTimestamp(selectedCourseModel2);
                        String id2 = selectedCourseModel2.getId();
                        newDownloadModel2 = new NewDownloadModel("0", title, "", url, downloadPath3, str5, "0", str6, timestamp2, id2, "-1");
                    } catch (Exception unused2) {
                        String downloadPath4 = AppUtils.getDownloadPath(pdfViewerActivity2.userSession.getUserKey(), pdfViewerActivity2);
                        String str7 = pdfViewerActivity2.saveFlag;
                        String timestamp3 = AppUtils.getDeviceIndependentTimestamp(null);
                        newDownloadModel2 = new NewDownloadModel("0", title, "", url, downloadPath4, "pdf", "0", str7, timestamp3, "", "-1");
                    }
                    if (!AppUtils.isEmpty(pdfViewerActivity2.encryptionKey)) {
                        newDownloadModel2.setEncryption("1");
                        newDownloadModel2.setKey(pdfViewerActivity2.encryptionKey);
                    }
                    pdfViewerActivity2.downloadViewModel.setLatestPdfDownloadModel(newDownloadModel2);
                    Intent intent3 = new Intent(pdfViewerActivity2, DownloadsActivity.class);
                    intent3.putExtra("tab", 1);
                    pdfViewerActivity2.finish();
                    pdfViewerActivity2.startActivity(intent3);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(pdfViewerActivity2, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(pdfViewerActivity2, pdfViewerActivity2.getResources().getString(R.string.storage_permission), Toast.LENGTH_LONG).show();
                } else {
                    ActivityCompat.requestPermissions(pdfViewerActivity2, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                }
                return;
            default:
                Activity pdfViewerActivity3 = this.activity;
                int i3 = PdfViewerActivity.classInitFlag;
                // Any action other than 0 and 1 only finishes the activity.
                pdfViewerActivity3.finish();
                return;
        }
    }
}
