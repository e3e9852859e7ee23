package app.ui.list;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Turns a tap on an option's web view into a click on the option row. The event is left
 * unhandled so the web view still scrolls.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public final TestOptionAdapter.OptionViewHolder holder;
    public final int mode;

    public WebViewTouchListener(TestOptionAdapter.OptionViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            ((LinearLayout) holder.binding.optionLayout).performClick();
        }
        return false;
    }
}
