package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.ExoLiveActivity;

/**
 * The first issue of ExoLiveActivity's report dialog: marks it chosen, clears the second one and
 * sets the shared selected flag that the dialog's confirm button reads.
 */
public final class QueryHost implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final String option;
    public final Boolean[] isSelected;
    public final int kind;

    public QueryHost(ExoLiveActivity activity, String option, Boolean[] isSelected, int kind) {
        this.activity = activity;
        this.option = option;
        this.isSelected = isSelected;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.dialogBinding.secondOption.setBackgroundColor(-1);
        activity.dialogBinding.firstOption.setBackgroundResource(R.drawable.option_selected_drawable);
        isSelected[0] = true;
    }
}
