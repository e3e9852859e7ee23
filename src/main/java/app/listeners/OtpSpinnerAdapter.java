/*
 * Spinner adapter for OTPSignUpActivity that lays out each string with R.layout.spinner_item and
 * treats position 0 as a hint. In the drop-down, the hint is drawn in hint_color and every other
 * row in dark_blue. isEnabled makes the hint the only row that cannot be chosen.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.OTPSignUpActivity;

import java.util.List;

public final class OtpSpinnerAdapter extends ArrayAdapter<String> {
    public final OTPSignUpActivity activity;

    public OtpSpinnerAdapter(OTPSignUpActivity otpSignUpActivity, Context context, List<String> list) {
        super(context, R.layout.spinner_item, list);
        this.activity = otpSignUpActivity;
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        View dropDownView = super.getDropDownView(position, view, viewGroup);
        // The cast holds because this ArrayAdapter constructor needs spinner_item to be a
        // TextView.
        TextView textView = (TextView) dropDownView;
        // The first entry is a hint and is drawn in the hint colour
        if (position == 0) {
            // The colour is set on every call, not only for new views, because a recycled view may
            // still carry the other row's colour.
            textView.setTextColor(this.activity.getResources().getColor(R.color.hint_color));
        } else {
            textView.setTextColor(this.activity.getResources().getColor(R.color.dark_blue));
        }
        return dropDownView;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Returning false keeps the hint row from being picked; every other index is enabled.
        if (position == 0) {
            return false;
        }
        return true;
    }
}
