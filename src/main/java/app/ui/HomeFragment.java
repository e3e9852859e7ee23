package app.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * The home screen's shared part: the home screen's lists open a test series through it.
 */
public class HomeFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;

    /** Opens the test series screen on the tapped series. */
    public void openTestSeries(TestSeriesModel testSeries) {
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(testSeries);
        startActivity(new Intent(getActivity(), TestSeriesActivity.class));
    }
}
