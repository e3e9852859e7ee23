package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.StreamingActivity;

import java.util.List;

/**
 * A player's choices (video qualities or playback speeds), the current one marked selected. A tap
 * hands the choice to the player.
 */
public final class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.OptionViewHolder> {
    public List<String> options;
    public int selectedIndex;
    public boolean isSpeed;
    public Activity activity;

    public OptionsAdapter(List<String> options, int selectedIndex, boolean isSpeed, Activity activity) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.isSpeed = isSpeed;
        this.activity = activity;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OptionViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int i) {
        final String option = this.options.get(i);
        holder.option.setText(option);
        holder.layout.setSelected(i == this.selectedIndex);
        holder.layout.setOnClickListener(v -> ((StreamingActivity) this.activity).onOptionSelected(option));
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView option;

        public OptionViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.option = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
