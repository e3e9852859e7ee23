/*
 * Starts the activity's own PDF download when its WebView offers a download whose MIME type is
 * exactly application/pdf.
 */
package app.listeners;

import android.webkit.DownloadListener;

import com.tornevo.core.activity.PdfWebViewActivity;

import java.util.Objects;

public final class PdfDownloadListener implements DownloadListener {
    public final PdfWebViewActivity activity;

    public PdfDownloadListener(PdfWebViewActivity pdfWebViewActivity) {
        this.activity = pdfWebViewActivity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        PdfWebViewActivity pdfWebViewActivity = this.activity;
        int index = PdfWebViewActivity.syntheticIndex;
        Objects.requireNonNull(pdfWebViewActivity);
        // An exact, case-sensitive match, so other types or a type with parameters appended are
        // ignored. The url is not passed on.
        if (mimeType.equals("application/pdf")) {
            pdfWebViewActivity.downloadPdf();
        }
    }
}
