package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.Request;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;

/**
 * The PDF tab of the downloads screen: downloads the PDF that the viewer handed over, then lists
 * the downloaded PDFs whose file is still on disk; a tap opens the file in the viewer.
 */
public class DownloadsViewModel extends TitleListFragment {
    public static final int DEFAULT_INDEX = 0;
    public static final String PDF_DOWNLOAD_LIST = "PDF_DOWNLOAD_LIST";

    public DownloadsFragment parent;
    public Fetch downloadClient;
    /** The same client; its network setting limits the downloads. */
    public Fetch downloader;
    public NewDownloadViewModel downloadStore;
    public DownloadListAdapter downloadsAdapter;

    public DownloadsViewModel() {
    }

    public DownloadsViewModel(DownloadsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void loadList() {
        if (downloadClient == null) {
            downloadClient = getDownloadClient(requireContext());
            downloader = downloadClient;
            downloadStore = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        }
        NewDownloadModel latest = downloadStore.takeLatestPdfDownloadModel();
        if (latest != null) {
            String file = new File(latest.getSavedPath(), latest.getName() + ".pdf").getAbsolutePath();
            downloadClient.enqueue(new Request(latest.getDownloadLink(), file), null, null);
            downloadStore.addFileToDownloadList(latest, PDF_DOWNLOAD_LIST);
        }
        refreshLayout.setRefreshing(false);
        downloadsAdapter = new DownloadListAdapter(requireContext());
        listView.setEmptyView(emptyView);
        listView.setAdapter(downloadsAdapter);
        listView.setOnItemClickListener((adapterView, view, position, id) -> openDownload(downloadsAdapter.getItem(position)));
        downloadClient.getDownloads(new DownloadCleaner(this));
    }

    /** The app's one client for PDF downloads, over the networks the download settings allow. */
    public static Fetch getDownloadClient(Context context) {
        boolean wifiOnly = app.utils.AppUtils.getSharedPreferences(context).getBoolean(DownloadSettingsFragment.WIFI_ONLY, false);
        return Fetch.Impl.getInstance(new FetchConfiguration.Builder(context).setNamespace("PDF_DOWNLOADS")
                .setGlobalNetworkType(wifiOnly ? com.tonyodev.fetch2.NetworkType.WIFI_ONLY : com.tonyodev.fetch2.NetworkType.ALL).build());
    }

    /** Opens the downloaded file in the viewer, with the title and key it was stored with. */
    public void openDownload(Download download) {
        Intent intent = new Intent(getActivity(), PdfViewerActivity.class);
        intent.putExtra("uri", Uri.fromFile(new File(download.getFile())));
        for (NewDownloadModel model : downloadStore.getDownloadList(PDF_DOWNLOAD_LIST)) {
            if (download.getUrl().equals(model.getDownloadLink())) {
                intent.putExtra("title", model.getName());
                intent.putExtra("key", model.getKey());
                intent.putExtra("save_flag", model.getSaveFlag());
            }
        }
        startActivity(intent);
    }
}
