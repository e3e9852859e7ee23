package app.ui.list;

import android.content.DialogInterface;

/**
 * The positive button of the delete question: the note of the holder's row leaves the adapter.
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final NoteListAdapter adapter;
    public final NoteListAdapter.ViewHolder holder;

    public DeleteClickListener(NoteListAdapter adapter, NoteListAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.adapter.removeNote(this.holder.getAdapterPosition());
    }
}
