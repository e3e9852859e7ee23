package app.ui;

import android.os.Bundle;

/**
 * A sort and filter sheet. The chosen sort or filter mode goes back to the screen that opened it
 * as a fragment result under requestCode.
 */
public class SheetFragment extends BaseFragment {
    /** The result key the opening screen listens on. */
    public static int requestCode;

    public int sortMode;
    public int filterMode;

    /** Hands the chosen sort mode to the opening screen. */
    public void applySortMode() {
        Bundle result = new Bundle();
        result.putInt("sortMode", sortMode);
        getParentFragmentManager().setFragmentResult(String.valueOf(requestCode), result);
    }

    /** Hands the chosen filter mode to the opening screen. */
    public void applyFilterMode() {
        Bundle result = new Bundle();
        result.putInt("filterMode", filterMode);
        getParentFragmentManager().setFragmentResult(String.valueOf(requestCode), result);
    }
}
