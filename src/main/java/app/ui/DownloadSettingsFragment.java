package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.app.sankalpclasses.R;
import com.tonyodev.fetch2.Fetch;

/** The downloads' settings: the switch that limits downloads to Wi-Fi, kept in the app's preferences. */
public class DownloadSettingsFragment extends BaseFragment {
    public static final String WIFI_ONLY = "DOWNLOAD_WIFI_ONLY";
    /** The PDF download client, whose network setting this screen changes. */
    public Fetch downloader;
    public CompoundButton wifiOnly;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        downloader = DownloadsViewModel.getDownloadClient(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_download_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wifiOnly = view.findViewById(R.id.wifi_only);
        wifiOnly.setChecked(sharedPreferences.getBoolean(WIFI_ONLY, false));
        wifiOnly.setOnCheckedChangeListener(new WifiOnlyToggleListener(this, 1));
    }

    @Override
    public void onPause() {
        super.onPause();
        sharedPreferences.edit().putBoolean(WIFI_ONLY, wifiOnly.isChecked()).apply();
    }
}
