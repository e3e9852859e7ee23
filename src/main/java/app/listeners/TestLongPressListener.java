/*
 * Provides three shared long-click listeners, typed 0 to 2, whose onLongClick returns true
 * whatever the type, so any view they are set on treats long presses as handled.
 */
package app.listeners;

import android.view.View;

public final class TestLongPressListener implements View.OnLongClickListener {
    public static final TestLongPressListener FIRST = new TestLongPressListener(0);
    public static final TestLongPressListener SECOND = new TestLongPressListener(1);
    public static final TestLongPressListener THIRD = new TestLongPressListener(2);
    public final int type;

    public TestLongPressListener(int type) {
        this.type = type;
    }

    // Every variant consumes the long press
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
