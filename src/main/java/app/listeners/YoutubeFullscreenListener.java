/*
 * Drives the fullscreen switch of the YouTube player screen. It changes the host's view binding,
 * window flags, action bar and requested orientation, and keeps isFullscreen in step with the
 * mode. The player calls onEnterFullscreen with its own fullscreen view, which is added to
 * fullscreenContainer, and onExitFullscreen removes every child from that container.
 */
package app.listeners;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.databinding.FragmentThirdHomeBinding;

/**
 * Fullscreen callbacks for YoutubePlayer2Activity. onEnterFullscreen swaps the normal views for a
 * container holding the player's fullscreen view, and onExitFullscreen reverses every change it makes.
 */
public final class YoutubeFullscreenListener implements com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {
    /**
     * The host activity whose binding, window, action bar and isFullscreen flag both callbacks
     * change.
     */
    public final YoutubePlayer2Activity host;

    // Leaves fullscreen: restores the regular layout and portrait orientation.
    @Override
    public final void onExitFullscreen() {
        this.host.isFullscreen = false;
        FragmentThirdHomeBinding fragmentThirdHomeBinding = this.host.binding;
        ((YouTubePlayerView) fragmentThirdHomeBinding.youtubePlayerView).setVisibility(View.VISIBLE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding2 = this.host.binding;
        ((TextView) fragmentThirdHomeBinding2.titleText).setVisibility(View.VISIBLE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding3 = this.host.binding;
        fragmentThirdHomeBinding3.detailsLayout.setVisibility(View.VISIBLE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding4 = this.host.binding;
        ((RecyclerView) fragmentThirdHomeBinding4.recyclerView).setVisibility(View.VISIBLE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding5 = this.host.binding;
        ((FrameLayout) fragmentThirdHomeBinding5.fullscreenContainer).setVisibility(View.GONE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding6 = this.host.binding;
        ((FrameLayout) fragmentThirdHomeBinding6.fullscreenContainer).removeAllViews();
        // 0 restores the default system bars after the 4102 flags set in onEnterFullscreen.
        this.host.getWindow().getDecorView().setSystemUiVisibility(0);
        // The action bar is shown only when one exists, so a screen without one does not fail
        // here; onEnterFullscreen applies the same check before hiding it.
        if (this.host.getSupportActionBar() != null) {
            ActionBar actionBar = this.host.getSupportActionBar();
            actionBar.show();
        }
        this.host.setRequestedOrientation(1);
    }

    // Enters fullscreen: shows the given view in the container in landscape.
    @Override
    public final void onEnterFullscreen(View fullscreenView, kotlin.jvm.functions.Function0<kotlin.Unit> function0) {
        this.host.isFullscreen = true;
        FragmentThirdHomeBinding fragmentThirdHomeBinding = this.host.binding;
        ((YouTubePlayerView) fragmentThirdHomeBinding.youtubePlayerView).setVisibility(View.GONE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding2 = this.host.binding;
        ((TextView) fragmentThirdHomeBinding2.titleText).setVisibility(View.GONE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding3 = this.host.binding;
        fragmentThirdHomeBinding3.detailsLayout.setVisibility(View.GONE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding4 = this.host.binding;
        ((RecyclerView) fragmentThirdHomeBinding4.recyclerView).setVisibility(View.GONE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding5 = this.host.binding;
        ((FrameLayout) fragmentThirdHomeBinding5.fullscreenContainer).setVisibility(View.VISIBLE);
        FragmentThirdHomeBinding fragmentThirdHomeBinding6 = this.host.binding;
        ((FrameLayout) fragmentThirdHomeBinding6.fullscreenContainer).addView(fullscreenView);
        this.host.getWindow().getDecorView().setSystemUiVisibility(4102);
        if (this.host.getSupportActionBar() != null) {
            ActionBar actionBar = this.host.getSupportActionBar();
            actionBar.hide();
        }
        this.host.setRequestedOrientation(6);
    }

    public YoutubeFullscreenListener(YoutubePlayer2Activity youtubePlayer2Activity) {
        this.host = youtubePlayer2Activity;
    }
}
