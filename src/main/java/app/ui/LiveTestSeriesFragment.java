package app.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.QuizTestSeriesListener;

/** The live test series; a tap opens the series on the test series screen. */
public class LiveTestSeriesFragment extends TitleListFragment implements QuizTestSeriesListener {
    public TestSeriesViewModel viewModel;
    public QuizTestSeriesListener listener = this;

    @Override
    public void loadList() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        }
        viewModel.fetchLiveTestSeries(listener);
    }

    @Override
    public void onTestSeriesLoaded(final List<TestSeriesModel> testSeriesModelList) {
        List<String> titles = new ArrayList<>();
        for (TestSeriesModel series : testSeriesModelList) {
            titles.add(series.getTitle());
        }
        showTitles(titles, (parent, view, position, id) -> onTestSeriesItemClicked(testSeriesModelList.get(position)));
    }

    @Override
    public void onTestSeriesItemClicked(TestSeriesModel item) {
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(item);
        startActivity(new Intent(getActivity(), TestSeriesActivity.class));
    }

    @Override
    public void onTestSeriesRefresh() {
        loadList();
    }

    @Override
    public void onTestSeriesRetry() {
        loadList();
    }

    @Override
    public void onTestSeriesSelected(QuizTestSeriesDataModel model) {
    }

    @Override
    public void onFreeTestSeriesLoaded(List<QuizTestSeriesDataModel> testSeriesModelList) {
    }
}
