package sheets;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** A bottom sheet whose button click the sheet itself handles. */
public abstract class BottomSheetFragment extends BottomSheetDialogFragment {

    public abstract void handleClick();
}
