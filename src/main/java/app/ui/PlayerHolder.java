package app.ui;

/** A YouTube player's holder; outer holds the views over the player, its overlay among them. */
public class PlayerHolder {
    public VideoPlayerFragment.Binding outer;
}
