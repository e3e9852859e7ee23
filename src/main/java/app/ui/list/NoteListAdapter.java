package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;

import java.util.List;

/**
 * Notes by title. A tap hands the id of the row's root view to the listener (ClickDispatcher
 * action 0).
 */
public final class NoteListAdapter extends RecyclerView.Adapter<NoteListAdapter.NoteViewHolder> {
    /** Told which note row was tapped. */
    public interface NoteListener {
        void onNoteSelected(int id);
    }

    public List<String> notes;
    public NoteListener listener;

    public NoteListAdapter(List<String> notes, NoteListener listener) {
        this.notes = notes;
        this.listener = listener;
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new NoteViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int i) {
        holder.title.setText(this.notes.get(i));
        holder.rootView.setOnClickListener(new ClickDispatcher(this, holder, 0));
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    /** Drops the note at position (a confirmed delete, DeleteClickListener). */
    public final void removeNote(int position) {
        this.notes.remove(position);
        notifyItemRemoved(position);
    }

    /** A row of the list, as the delete question (ClickHandler kind 11) takes it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class NoteViewHolder extends ViewHolder {
        public View rootView;
        public TextView title;

        public NoteViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            this.title = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
