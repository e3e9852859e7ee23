package app.ui;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
