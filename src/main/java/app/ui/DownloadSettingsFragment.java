package app.ui;

import android.content.Context;

import com.tonyodev.fetch2.Fetch;

public class DownloadSettingsFragment extends BaseFragment {
    /** The PDF download client, whose network setting this screen changes. */
    public Fetch downloader;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        downloader = DownloadsViewModel.getDownloadClient(context);
    }
}
