package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/** A topic search: its results, and clearing them. */
public class TopicSearchFragment extends BaseFragment {
    public final List<Object> results = new ArrayList<>();
    public FragmentActivity activity;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
    }

    public void onSearchCleared() {
        results.clear();
    }
}
