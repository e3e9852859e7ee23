package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer2Activity;

/**
 * The first issue of LivePlayer2Activity's report dialog: marks it chosen, clears the second one
 * and sets the shared selected flag that the dialog's submit button reads.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final LivePlayer2Activity activity;
    public final String option;
    public final Boolean[] isSelected;
    public final int kind;

    public OptionClickListener(LivePlayer2Activity activity, String option, Boolean[] isSelected, int kind) {
        this.activity = activity;
        this.option = option;
        this.isSelected = isSelected;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.warningDialogBinding.secondOption.setBackgroundColor(-1);
        activity.warningDialogBinding.firstOption.setBackgroundResource(R.drawable.option_selected_drawable);
        isSelected[0] = true;
    }
}
