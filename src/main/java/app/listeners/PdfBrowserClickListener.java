/*
 * Handles two buttons of the PDF web view screen by mode: 0 goes back, and any other mode starts a
 * download or, for download type "3", opens the PDF URL in a browser through a chooser.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfWebViewActivity;

import java.io.IOException;

public final class PdfBrowserClickListener implements View.OnClickListener {
    public final int mode;

    public final PdfWebViewActivity activity;

    public PdfBrowserClickListener(PdfWebViewActivity pdfWebViewActivity, int i) {
        this.mode = i;
        this.activity = pdfWebViewActivity;
    }

    @Override
    public final void onClick(View view) {
        PdfWebViewActivity pdfWebViewActivity = this.activity;
        switch (this.mode) {
            case 0:
                pdfWebViewActivity.onBackPressed();
                break;
            default:
                // Set before either branch runs, so the activity records the request even when no
                // browser is found.
                pdfWebViewActivity.downloadRequested = true;
                try {
                    // lets the IOException handler compile
                    if (false) {
                        throw (IOException) null;
                    }
                    // Comparing the constant against the field keeps a null downloadType from
                    // throwing; null falls into the download branch.
                    if (!"3".equals(pdfWebViewActivity.downloadType)) {
                        Toast.makeText(pdfWebViewActivity, "Downloading File", Toast.LENGTH_LONG).show();
                        pdfWebViewActivity.downloadPdf();
                    } else {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(pdfWebViewActivity.pdfUrl));
                        Intent chooser = Intent.createChooser(intent, "Choose Your Browser");

                        // The check uses the plain VIEW intent; if no installed app can open the
                        // URL, nothing starts and no message is shown.
                        if (intent.resolveActivity(pdfWebViewActivity.getPackageManager()) != null) {
                            pdfWebViewActivity.startActivity(chooser);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
