/*
 * Dialog button listener that, on any button press, passes the item held by its Target to the
 * owning OwnerDialog's listener through onItemConfirmed; which button was pressed is ignored.
 */
package app.ui.list;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final OwnerDialog owner;
    public final OwnerDialog.Target target;

    public DialogClickListener(OwnerDialog ownerDialog, OwnerDialog.Target target) {
        this.owner = ownerDialog;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        OwnerDialog owner = this.owner;
        OwnerDialog.Target target = this.target;
        owner.listener.onItemConfirmed(target.item);
    }
}
