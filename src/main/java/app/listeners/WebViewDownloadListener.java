/*
 * Starts a system download of a PDF when the activity's web view begins a download. Only the
 * "application/pdf" MIME type is handled, and other types are ignored without any feedback. The
 * file is fetched from the activity's url field and saved under a timestamp name in the public
 * Downloads folder. The activity is told through onDownloadStarted once the request is queued.
 */
package app.listeners;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.WebViewActivity;
import app.utils.AppUtils;

import java.io.File;
import java.util.Objects;
import app.helpers.StringUtils;

public final class WebViewDownloadListener implements DownloadListener {
    public final WebViewActivity activity;

    public WebViewDownloadListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, final String mimeType, long contentLength) {
        final WebViewActivity webViewActivity = this.activity;
        int marker = WebViewActivity.INIT_MARKER;
        Objects.requireNonNull(webViewActivity);
        if (mimeType.equals("application/pdf")) {
            Toast.makeText(webViewActivity.getApplication(),
                    webViewActivity.getApplication().getResources().getString(R.string.downloading_file), 0).show();
            // The activity's url field is used, not the url argument. When it contains
            // "&save_flag", that part is removed with AppUtils.stripSaveFlag first.
            String downloadUrl = webViewActivity.url;
            if (webViewActivity.url.contains("&save_flag")) {
                downloadUrl = AppUtils.stripSaveFlag(webViewActivity.url);
            }
            final Uri parse = Uri.parse(downloadUrl);
            // The name is whole seconds since the epoch plus ".pdf"; for example, 1234567 ms gives
            // "1234.pdf". Two downloads in the same second therefore get the same name.
            final String fileName = StringUtils.concat(java.lang.Long.toString(System.currentTimeMillis() / 1000), ".pdf");
            final DownloadManager downloadManager = (DownloadManager) webViewActivity.getApplication().getSystemService("download");
            timber.log.Timber.d("Url : %s", downloadUrl);
            timber.log.Timber.d("File Name : %s", fileName);
            final DownloadManager.Request request = new DownloadManager.Request(parse);
            request.setAllowedNetworkTypes(3);
            request.setTitle(fileName);
            request.setDescription(fileName);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(1);
            // The destination is the public Downloads directory; the app-specific directory
            // created below is not where the file is saved.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setMimeType("*/*");
            try {
                File externalFilesDir = webViewActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                    externalFilesDir.mkdir();
                }
                // onDownloadStarted runs only after enqueue returns. Any exception from creating
                // the directory or from enqueue shows the error toast instead.
                downloadManager.enqueue(request);
                webViewActivity.onDownloadStarted();
            } catch (Exception unused) {
                Toast.makeText(webViewActivity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
