package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

/** Compares the exam names of the exam name list: two rows are the same when their names are. */
public final class InstructorsFragment extends DiffUtil.ItemCallback<String> {

    @Override
    public boolean areItemsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(String oldItem, String newItem) {
        return oldItem.equals(newItem);
    }
}
