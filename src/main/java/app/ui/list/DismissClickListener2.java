/*
 * Closes the CourseContentAdapter's quality dialog when clicked. Both branches of the type switch
 * do the same thing, so every type value gives the same result.
 */
package app.ui.list;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final int type;
    public final CourseContentAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CourseContentAdapter adapter = this.adapter;
                adapter.qualityDialog.dismiss();
                return;
            }
            default: {
                CourseContentAdapter adapter = this.adapter;
                adapter.qualityDialog.dismiss();
                return;
            }
        }
    }

    /**
     * The adapter's quality dialog must be set before a click arrives.
     */
    public DismissClickListener2(CourseContentAdapter courseContentAdapter, int type) {
        this.type = type;
        this.adapter = courseContentAdapter;
    }
}
