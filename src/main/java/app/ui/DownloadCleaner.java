/*
 * Fetch hands this callback its current downloads, and it works on a copy sorted by the long key
 * from LongValueExtractor.COURSE_EXTRACTOR. It walks that copy in order. A download whose file
 * still exists on disk is added to the owner's adapter. Any other download is removed from the
 * download client and from the stored "PDF_DOWNLOAD_LIST". All effects go through the owner view
 * model's adapter, client and store.
 */
package app.ui;

import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2.Download;
import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import logging.Logger;

public final class DownloadCleaner implements Func {
    public final DownloadsViewModel owner;

    @Override
    public final void call(Object fragment) {
        DownloadsViewModel downloads = this.owner;
        List<Download> downloadList = (List) fragment;
        int i10 = DownloadsViewModel.DEFAULT_INDEX;
        // Fails fast with a NullPointerException if the listener was built without an owner.
        Objects.requireNonNull(downloads);
        // Sorting a fresh ArrayList leaves the list passed in by the caller in its original order.
        ArrayList data = new ArrayList(downloadList);
        Collections.sort(data, Comparator.comparingLong(LongValueExtractor.COURSE_EXTRACTOR));
        Iterator value = data.iterator();

        while (value.hasNext()) {
            Download download = (Download) value.next();
            Logger.debug(download.toString());

            if (new File(download.getFile()).exists()) {
                downloads.downloadsAdapter.addDownload(download);
                continue;
            }

            // The file is gone: drop the entry and forget it in the stored download list
            downloads.downloadClient.remove(download.getId());
            downloads.downloadStore.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
        }
    }

    public DownloadCleaner(DownloadsViewModel owner) {
        this.owner = owner;
    }
}
