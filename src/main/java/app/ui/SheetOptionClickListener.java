/*
 * Handles the two options of a bottom sheet, and each click closes the sheet dialog. Action 0 sets
 * the fragment's sort mode to 0 and reapplies sorting. Any other action sets the filter mode to 1
 * and reapplies filtering.
 */
package app.ui;

import android.view.View;

import java.util.Objects;

public final class SheetOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SheetFragment fragment;
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public SheetOptionClickListener(SheetFragment sheetFragment, com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog, int action) {
        this.action = action;
        this.fragment = sheetFragment;
        this.dialog = sheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        com.google.android.material.bottomsheet.BottomSheetDialog sheetDialog = this.dialog;
        SheetFragment sheetFragment = this.fragment;
        switch (action) {
            case 0:
                int code = SheetFragment.requestCode;
                Objects.requireNonNull(sheetFragment);
                sheetDialog.dismiss();
                sheetFragment.sortMode = 0;
                sheetFragment.applySortMode();
                return;
            default:
                // The mode is set before applyFilterMode runs, so that call sees the new value;
                // the sort branch also sets its mode before applying it.
                sheetFragment.filterMode = 1;
                sheetDialog.dismiss();
                sheetFragment.applyFilterMode();
                return;
        }
    }
}
