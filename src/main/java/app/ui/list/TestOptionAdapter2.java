package app.ui.list;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestOptionModel;

import java.util.List;

/**
 * The options of a solved question. The right options (by 1-based position) carry a check, a
 * chosen wrong option a cross; an option's image shows when it has one (not empty, not "0").
 */
public final class TestOptionAdapter2 extends RecyclerView.Adapter<TestOptionAdapter2.OptionViewHolder> {
    public List<TestOptionModel> options;
    public Context context;
    public List<Integer> correctAnswerIndexes;

    public TestOptionAdapter2(List<TestOptionModel> options, Context context, List<Integer> correctAnswerIndexes) {
        this.options = options;
        this.context = context;
        this.correctAnswerIndexes = correctAnswerIndexes;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OptionViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int i) {
        TestOptionModel option = this.options.get(i);
        holder.letter.setText(AppUtils.optionLetter(option.getOptionNumber()));
        holder.option.setText(Html.fromHtml(option.getOption()));
        if (!option.getOptionImage().isEmpty() && !option.getOptionImage().equals("0")) {
            holder.image.setVisibility(View.VISIBLE);
            AppUtils.loadImage(this.context, holder.image, option.getOptionImage());
        } else {
            holder.image.setVisibility(View.GONE);
        }
        if (this.correctAnswerIndexes.contains(i + 1)) {
            holder.mark.setImageResource(R.drawable.ic_check_green);
            holder.mark.setVisibility(View.VISIBLE);
        } else if (option.isSelected()) {
            holder.mark.setImageResource(R.drawable.ic_clear_red);
            holder.mark.setVisibility(View.VISIBLE);
        } else {
            holder.mark.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView option;
        public TextView letter;
        public ImageView mark;

        public OptionViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.row_image);
            this.option = (TextView) itemView.findViewById(R.id.row_title);
            this.letter = (TextView) itemView.findViewById(R.id.row_action);
            this.mark = (ImageView) itemView.findViewById(R.id.row_lock);
        }
    }
}
