package app.ui.list;

import android.view.View;

/**
 * (adapter, kind) click listener. 9: the close button of RecordListAdapter's quality list closes
 * the adapter's dialog.
 */
public final class AdapterClickListener implements View.OnClickListener {
    public final RecordListAdapter adapter;
    public final int kind;

    public AdapterClickListener(RecordListAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        adapter.dialog.dismiss();
    }
}
