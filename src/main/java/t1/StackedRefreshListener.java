package t1;

import com.tornevo.core.activity.NewSignUpActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * The birth date picked on the sign-up form: kept in the calendar and written into the date of
 * birth field as day-month-year (the month counted from 1, no zero padding).
 */
public final class StackedRefreshListener implements DatePickerDialog.OnDateSetListener {
    public final Calendar calendar;
    public final NewSignUpActivity activity;
    public final int kind;

    public StackedRefreshListener(Calendar calendar, NewSignUpActivity activity, int kind) {
        this.calendar = calendar;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(year, monthOfYear, dayOfMonth);
        activity.binding.dobInput.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
    }
}
