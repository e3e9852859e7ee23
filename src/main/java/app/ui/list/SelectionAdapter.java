package app.ui.list;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list to pick one entry from, shown in a dialog or a dialog fragment: a tap hands the entry
 * (ListItemClickListener kind 5) or its id (ItemClickListener kind 6) to the listener.
 */
public final class SelectionAdapter {
    public List<Item> items;
    public Listener listener;
    public DialogFragment dialogFragment;
    public Dialog dialog;

    /** An entry that can be picked. */
    public interface Item {
        String getId();
    }

    /** Takes the picked entry. */
    public interface Listener {
        void onSelectedFromFragment(Item item, DialogFragment dialogFragment);

        void onSelectedFromDialog(Item item, Dialog dialog);

        void onItemSelected(String id);
    }

    /** One row; item is the entry it shows. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public Item item;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
