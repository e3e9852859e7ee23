/*
 * Receives the result of a PDF download for the viewer screen and shows a toast on failure. On
 * success it stores the file on the activity and opens it. When the activity has a password, it
 * first tries to decrypt the file with the shared PdfDownloader. The decrypt outcome is written to
 * the activity's isDecrypted flag before openPdf is called.
 */
package app.listeners;

import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;

import java.io.File;
import java.util.Objects;

import callbacks.PdfDownloadCallback;
import app.utils.AppUtils;
import utils.PdfDownloader;
import logging.Logger;

public final class PdfLoadCallback2 implements PdfDownloadCallback {
    public final PdfViewerActivity host;

    @Override
    public final void onStart() {
    }

    @Override
    public final void onSuccess(String fileId, File file) {
        Logger.debug(file.getPath());
        // pdfFile is set first because both open paths read the file from the activity, not from
        // the argument.
        this.host.pdfFile = file;
        if (AppUtils.isEmpty(this.host.pdfPassword)) {
            PdfViewerActivity pdfViewerActivity = this.host;
            PdfViewerActivity.openPdf(pdfViewerActivity, pdfViewerActivity.pdfFile);
            return;
        }
        // The shared PdfDownloader instance is stored on the activity before it is used to
        // decrypt.
        this.host.pdfDownloader = PdfDownloader.getInstance();
        PdfViewerActivity pdfViewerActivity2 = this.host;
        PdfDownloader pdfDownloader = pdfViewerActivity2.pdfDownloader;
        File pdf = pdfViewerActivity2.pdfFile;
        String pass = pdfViewerActivity2.pdfPassword;
        Objects.requireNonNull(pdfDownloader);
        boolean decrypted = false;
        try {
            // Falls back to the default password when none is set.
            if (AppUtils.isEmpty(pass)) {
                pass = "abcdefg";
            }
            // Any exception from decrypt is logged and swallowed; isDecrypted then stays false and
            // the file is still opened.
            pdfDownloader.decrypt(pdf, pass);
            decrypted = true;
        } catch (Exception e) {
            Logger.debug(e.getMessage());
            e.printStackTrace();
        }
        pdfViewerActivity2.isDecrypted = decrypted;
        PdfViewerActivity pdfViewerActivity3 = this.host;
        PdfViewerActivity.openPdf(pdfViewerActivity3, pdfViewerActivity3.pdfFile);
    }

    @Override
    public final void onFailure(Exception exception) {
        Toast.makeText(this.host, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    public PdfLoadCallback2(PdfViewerActivity pdfViewerActivity) {
        this.host = pdfViewerActivity;
    }
}
