package app.callbacks;

import java.io.File;

/**
 * Progress of a PDF download.
 */
public interface PdfDownloadListener {
    void onStart();
    void onDownloaded(String assetFileName, File pdfFile);
    void onFailure(Exception exception);
}
