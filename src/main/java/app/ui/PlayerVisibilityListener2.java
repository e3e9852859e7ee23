package app.ui;

/**
 * Shows the owner's overlay on f0 and k and hides it on b3. b4 and o2 leave the overlay unchanged.
 */
public final class PlayerVisibilityListener2 implements com.google.android.youtube.player.a.c_2 {
    public final PlayerHolder owner;

    public PlayerVisibilityListener2(PlayerHolder playerHolder) {
        this.owner = playerHolder;
    }

    @Override // com.google.android.youtube.player.a.c_2
    public final void b3() {
        this.owner.outer.overlay.setVisibility(8);
    }

    @Override // com.google.android.youtube.player.a.c_2
    public final void b4() {
    }

    @Override // com.google.android.youtube.player.a.c_2
    public final void f0() {
        this.owner.outer.overlay.setVisibility(0);
    }

    @Override // com.google.android.youtube.player.a.c_2
    public final void k() {
        this.owner.outer.overlay.setVisibility(0);
    }

    @Override // com.google.android.youtube.player.a.c_2
    public final void o2() {
    }
}
