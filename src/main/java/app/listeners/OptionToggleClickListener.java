package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer2Activity;

/**
 * The second issue of LivePlayer2Activity's report dialog: marks it chosen, clears the first one
 * and sets the shared selected flag that the dialog's submit button reads.
 */
public final class OptionToggleClickListener implements View.OnClickListener {
    public final LivePlayer2Activity activity;
    public final String option;
    public final Boolean[] isSelected;
    public final int kind;

    public OptionToggleClickListener(LivePlayer2Activity activity, String option, Boolean[] isSelected, int kind) {
        this.activity = activity;
        this.option = option;
        this.isSelected = isSelected;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.warningDialogBinding.firstOption.setBackgroundColor(-1);
        activity.warningDialogBinding.secondOption.setBackgroundResource(R.drawable.option_selected_drawable);
        isSelected[0] = true;
    }
}
