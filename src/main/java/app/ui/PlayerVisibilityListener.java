package app.ui;

import android.view.View;

/**
 * Only b3 hides the overlay. f0 and k show it again, and b4 and o2 leave it unchanged.
 */
public final class PlayerVisibilityListener implements com.google.android.youtube.player.a.c_2 {
    public final VideoPlayerFragment owner;

    public PlayerVisibilityListener(VideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void b3() {
        owner.binding.overlay.setVisibility(View.GONE);
    }
    @Override
    public void b4() {

    }
    @Override
    public void f0() {
        owner.binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void k() {
        owner.binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void o2() {

    }
}
