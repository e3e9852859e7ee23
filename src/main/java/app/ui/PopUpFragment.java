package app.ui;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

/** A screen that shows a pop-up; its buttons close the pop-up and open what it points to. */
public class PopUpFragment extends BaseFragment {
    public Dialog dialog;
    public FragmentActivity activity;
}
