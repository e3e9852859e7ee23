package app.ui.list;

/**
 * Rows that can be deleted: the delete question (ClickDispatcher3 kind 17) hands the holder's item
 * to the listener once confirmed.
 */
public final class ItemDeleteAdapter extends OwnerDialog {

    /** One row; item is the entry it shows. */
    public static final class DeleteHolder extends OwnerDialog.Target {
    }
}
