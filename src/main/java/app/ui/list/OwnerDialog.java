package app.ui.list;

/**
 * A confirmation asked about a list item: confirming hands the item (held by the target) to the
 * listener.
 */
public class OwnerDialog {

    /** Takes the confirmed item. */
    public interface Listener {
        void onItemConfirmed(Object item);
    }

    /** The item the confirmation is about. */
    public static class Target {
        public Object item;
    }

    public Listener listener;
}
