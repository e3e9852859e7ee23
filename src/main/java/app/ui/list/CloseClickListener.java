package app.ui.list;

import android.view.View;

/**
 * (adapter, kind) click listener. Both kinds close the adapter's dialog (the player chooser's
 * close button, and a tap on an upcoming live row).
 */
public final class CloseClickListener implements View.OnClickListener {
    public final CourseContentAdapter adapter;
    public final int kind;

    public CloseClickListener(CourseContentAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.qualityDialog.dismiss();
    }
}
