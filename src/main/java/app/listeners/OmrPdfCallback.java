/*
 * Receives the outcome of an OMR sheet PDF download for OMRMainActivity. On success the file is
 * opened in the binding's PDFView, with load and error listeners built from the activity. On
 * failure the progress bar is hidden and a toast reports the error, while onStart does nothing.
 * Both paths need the activity's binding set, and they throw UninitializedPropertyAccessException
 * while it is still null.
 */
package app.listeners;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.databinding.OmrBinding;
import app.dispatch.RefreshListener;
import app.download.FileDownloadCallback;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.OMRMainActivity;
import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class OmrPdfCallback implements FileDownloadCallback {
    public final OMRMainActivity activity;

    public OmrPdfCallback(OMRMainActivity oMRMainActivity) {
        this.activity = oMRMainActivity;
    }

    @Override 
    public final void onStart() {
    }

    @Override 
    public final void onDownloaded(String str, File file) {
        OMRMainActivity oMRMainActivity = this.activity;
        OmrBinding omrBinding = oMRMainActivity.binding;
        if (omrBinding != null) {
            PDFView pdfView = (PDFView) omrBinding.pdfView;
            // The load and error listeners of the configurator must be set before load() is called on it.
            PDFView.Configurator configurator = pdfView.fromFile(file);
            configurator.onLoad(new com.amplifyframework.devmenu.ListRefreshListener(oMRMainActivity, 3));
            configurator.onError(new RefreshListener(oMRMainActivity, 6));
            configurator.load();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override 
    public final void onFailure(Exception exc) {
        OmrBinding omrBinding = this.activity.binding;
        if (omrBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) omrBinding.progressBar).setVisibility(View.GONE);
        // The progress bar is hidden before the toast, and no retry is started.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
