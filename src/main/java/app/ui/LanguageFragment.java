package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.SettingViewModel;

/** The app's language: a switch between English and Hindi that restarts the screen. */
public class LanguageFragment extends BaseFragment {
    /** The language setting the switch flips. */
    public SettingViewModel preferences;
    public FragmentActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.preferences = new ViewModelProvider(this).get(SettingViewModel.class);
        this.activity = requireActivity();
    }
}
