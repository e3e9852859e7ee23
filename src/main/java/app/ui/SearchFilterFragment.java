package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.SearchViewModel;

/** The search screen's filter: its text is searched for through the shared search. */
public class SearchFilterFragment extends BaseFragment {
    public static final int INIT_MARKER = 0;
    public String query;
    public SearchViewModel searchViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchViewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
    }
}
