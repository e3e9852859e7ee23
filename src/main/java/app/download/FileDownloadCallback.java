package app.download;

import java.io.File;

/**
 * Progress of a file download.
 */
public interface FileDownloadCallback {
    void onStart();
    void onDownloaded(String fileName, File file);
    void onFailure(Exception exception);
}
