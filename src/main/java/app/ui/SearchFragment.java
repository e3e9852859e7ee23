package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

/** A search: its results, and clearing them. */
public class SearchFragment extends BaseFragment {
    public static final int INIT_MARKER = 0;
    public final List<Object> results = new ArrayList<>();
    /** The text last searched for. */
    public String searchQuery;
    public SearchViewModel searchViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchViewModel = new ViewModelProvider(requireActivity()).get(SearchViewModel.class);
    }

    public void clearSearch() {
        results.clear();
    }

    /** Searches again for the text last searched for. */
    public void performSearch() {
        searchViewModel.search(searchQuery);
    }
}
