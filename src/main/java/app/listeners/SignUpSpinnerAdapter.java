/*
 * Spinner adapter for the sign-up screen's list of states, using the spinner_item layout. Position
 * 0 holds a hint. It cannot be selected and is drawn in the hint colour in the drop-down, while
 * every other row uses dark blue.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.SignUpActivity;

import java.util.List;

public final class SignUpSpinnerAdapter extends ArrayAdapter<String> {

    public final SignUpActivity activity;

    public SignUpSpinnerAdapter(SignUpActivity activity, Context context, List<String> states) {
        super(context, R.layout.spinner_item, states);
        this.activity = activity;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disabling position 0 keeps the hint row from being picked in the drop-down.
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        View view = super.getDropDownView(position, convertView, parent);
        // The cast assumes the root view of spinner_item is a TextView.
        TextView textView = (TextView) view;

        // The first entry is the hint and is shown in the hint colour
        if (position == 0) {
            // The colour is set on every call because a recycled convertView may carry the colour
            // of another position.
            textView.setTextColor(activity.context.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(activity.context.getResources().getColor(R.color.dark_blue));
        }
        return view;
    }

}
