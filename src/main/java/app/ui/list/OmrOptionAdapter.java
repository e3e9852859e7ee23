/*
 * Shows OMR answer options as text rows and draws selected and unselected options with different
 * backgrounds. Selection state lives in each TestOMROptionModel. The adapter only reads
 * isSelected() while binding and records the selected row's position in selectedPosition. When a
 * listener is supplied, each row's text gets a ScrollListener2 built with the listener, the
 * option, this adapter, the position and the holder; with a null listener no click handler is set
 * here.
 */
package app.ui.list;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestOMROptionModel;

import java.util.List;

import views.TextItemBinding;
import helpers.ViewUtils;

public final class OmrOptionAdapter extends RecyclerView.Adapter {
    public final OptionSelectListener listener;
    public final List<TestOMROptionModel> options;
    /**
     * Starts at -1, meaning that no selected row has been bound yet.
     */
    public int selectedPosition;

    public interface OptionSelectListener {
        void onOptionSelected(String option);
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final TextItemBinding binding;

        public OptionViewHolder(View view) {
            super(view);
            // The inflated root is itself the TextView, and it is passed as both the root and the
            // text view.
            TextView textView = (TextView) view;
            this.binding = new TextItemBinding(textView, textView, 4, null);
        }
    }

    public OmrOptionAdapter(List<TestOMROptionModel> list, OptionSelectListener optionSelectListener) {
        this.options = list;
        this.listener = optionSelectListener;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) holder;
        TestOMROptionModel option = this.options.get(i);
        TextItemBinding itemBinding = optionViewHolder.binding;
        ((TextView) itemBinding.text).setText(option.getOption());
        // selectedPosition takes optionViewHolder.getAdapterPosition() whenever a selected option is bound. It is
        // never set back to -1 here, so it keeps the last selected row that was bound.
        if (option.isSelected()) {
            this.selectedPosition = optionViewHolder.getAdapterPosition();
        }
        if (option.isSelected()) {
            View textView = (TextView) itemBinding.text;
            Resources resources = ((TextView) itemBinding.root).getResources();
            Resources.Theme theme = ((TextView) itemBinding.root).getContext().getTheme();
            // The drawable is resolved with the row's own theme, so theme attributes inside it
            // take effect.
            textView.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.omr_option_item_selected, theme));
        } else {
            View textView2 = (TextView) itemBinding.text;
            Resources resources2 = ((TextView) itemBinding.root).getResources();
            Resources.Theme theme2 = ((TextView) itemBinding.root).getContext().getTheme();
            textView2.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(resources2, R.drawable.omr_option_item_unselected, theme2));
        }
        OptionSelectListener optionSelectListener = this.listener;
        if (optionSelectListener != null) {
            ((TextView) itemBinding.text).setOnClickListener(new ScrollListener2(optionSelectListener, option, this, i, optionViewHolder));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewUtils.inflate(viewGroup, R.layout.omr_option_item_layout, viewGroup, false, "inflate(...)");
        return new OptionViewHolder(inflate);
    }
}
