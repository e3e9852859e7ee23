/*
 * Listener for a Wi-Fi-only switch that sets the owner's downloader to Wi-Fi only when checked and
 * to any network when unchecked. The kind picks how the owner is cast: 0 to DownloadsViewModel,
 * any other value to DownloadSettingsFragment; both branches act the same once cast.
 */
package app.ui;

import android.widget.CompoundButton;

import com.tonyodev.fetch2.NetworkType;

public final class WifiOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final BaseFragment owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch (this.kind) {
            case 0: {
                // The cast throws ClassCastException when the owner passed in does not match the
                // kind.
                DownloadsViewModel owner = (DownloadsViewModel) this.owner;
                if (checked) {
                    owner.downloader.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    owner.downloader.setGlobalNetworkType(NetworkType.ALL);
                }
                return;
            }
            default: {
                DownloadSettingsFragment owner = (DownloadSettingsFragment) this.owner;
                if (checked) {
                    owner.downloader.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    owner.downloader.setGlobalNetworkType(NetworkType.ALL);
                }
            }
        }
    }

    public WifiOnlyToggleListener(BaseFragment baseFragment, int kind) {
        this.kind = kind;
        this.owner = baseFragment;
    }
}
