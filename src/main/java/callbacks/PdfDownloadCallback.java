package callbacks;

import java.io.File;

/**
 * Progress of a PDF download.
 */
public interface PdfDownloadCallback {
    void onStart();
    void onSuccess(String fileId, File file);
    void onFailure(Exception exception);
}
