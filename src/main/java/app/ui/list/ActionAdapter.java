package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A row of action buttons, one per label; each button runs the click listener given with it.
 */
public final class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ActionViewHolder> {
    public List<String> labels;
    public List<View.OnClickListener> actions;

    public ActionAdapter(List<String> labels, List<View.OnClickListener> actions) {
        this.labels = labels;
        this.actions = actions;
    }

    @Override
    public ActionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ActionViewHolder(new Button(viewGroup.getContext()));
    }

    @Override
    public void onBindViewHolder(ActionViewHolder holder, int i) {
        holder.button.setText(this.labels.get(i));
        holder.button.setOnClickListener(this.actions.get(i));
    }

    @Override
    public int getItemCount() {
        return this.labels.size();
    }

    public static final class ActionViewHolder extends RecyclerView.ViewHolder {
        public final Button button;

        public ActionViewHolder(Button button) {
            super(button);
            this.button = button;
        }
    }
}
