/*
 * Provides six shared long-click listeners, typed 0 to 5, that all return true; since onLongClick
 * ignores the type, the instances behave the same.
 */
package app.listeners;

import android.view.View;

public final class TestLongPressAllListener implements View.OnLongClickListener {
    public static final TestLongPressAllListener FIRST = new TestLongPressAllListener(0);
    public static final TestLongPressAllListener SECOND = new TestLongPressAllListener(1);
    public static final TestLongPressAllListener THIRD = new TestLongPressAllListener(2);
    public static final TestLongPressAllListener FOURTH = new TestLongPressAllListener(3);
    public static final TestLongPressAllListener FIFTH = new TestLongPressAllListener(4);
    public static final TestLongPressAllListener SIXTH = new TestLongPressAllListener(5);
    public final int type;

    public TestLongPressAllListener(int type) {
        this.type = type;
    }

    // Every variant consumes the long press
    @Override
    public final boolean onLongClick(View view) {
        // Returning true tells Android the long press is handled, so the view does not go on to
        // its own long-press behavior.
        return true;
    }
}
