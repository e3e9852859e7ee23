package app.ui.list;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * The home screen's test series under the name ClickDispatcher reads; listener is the home screen.
 */
public final class HomeTestSeriesAdapter extends adapters.TestSeriesAdapter {
    public Fragment listener;

    public HomeTestSeriesAdapter(Fragment listener, List<TestSeriesModel> testSeries) {
        super(listener, testSeries);
        this.listener = listener;
    }
}
