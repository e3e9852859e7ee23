/*
 * Closes the dialog held by the owning RecordListAdapter2 when clicked. Both branches call
 * dismiss, so mode does not change the result.
 */
package app.ui.list;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener
{
    public final int mode;
    public final RecordListAdapter2 owner;

    public DismissClickListener(final RecordListAdapter2 owner, final int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        if (mode != 0) {
            this.owner.dialog.dismiss();
        }
        else {
            this.owner.dialog.dismiss();
        }
    }
}
