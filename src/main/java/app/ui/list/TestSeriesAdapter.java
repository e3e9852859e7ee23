package app.ui.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.TestSeriesListener2;
import app.utils.AppUtils;
import databinding.ElementTestSeriesBinding;
import helpers.ViewUtils;
import listener.TestSeriesActivityListener;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists test series. The free and own test series screens hand it TestSeriesModel rows (a tap
 * selects the series, the action buys a series not yet paid for); the quiz test series screen
 * fills items with QuizTestSeriesDataModel rows, a tap opens the series. A selected test or quiz
 * series opens its tests.
 */
public final class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {
    public Fragment fragment;
    public Listener itemListener;
    public TestSeriesListener listener;
    public TestSeriesListener2 activity;
    public TestSeriesActivityListener activityListener;
    public Object discountsListener;
    public List<TestSeriesModel> testSeries;
    public List<QuizTestSeriesDataModel> items;

    /** Receives the taps of the free and own test series rows. */
    public interface Listener {
        void onTestSeriesSelected(TestSeriesModel testSeries);

        void onTestSeriesPurchase(TestSeriesModel testSeries);
    }

    /** Receives the tapped quiz test series. */
    public interface TestSeriesListener {
        void onSeriesSelected(QuizTestSeriesDataModel quizTestSeries);

        /** Shares a series as a dynamic link. */
        void shareWithDynamicLink(com.tornevo.core.model.DynamicLinkModel dynamicLinkModel);

        /** Shares only a series' title. */
        void shareTitle(String title);
    }

    public TestSeriesAdapter(Listener listener, TestSeriesListener2 activity, Fragment fragment, app.callbacks.DiscountsListener discountsListener, List<TestSeriesModel> list) {
        this.itemListener = listener;
        this.activity = activity;
        this.fragment = fragment;
        this.discountsListener = discountsListener;
        this.testSeries = list;
        this.items = new ArrayList<>();
    }

    public TestSeriesAdapter(Fragment fragment, TestSeriesListener listener, TestSeriesActivityListener activityListener, callbacks.DiscountsListener discountsListener) {
        this.fragment = fragment;
        this.listener = listener;
        this.activityListener = activityListener;
        this.discountsListener = discountsListener;
        this.testSeries = new ArrayList<>();
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int i) {
        return this.testSeries.isEmpty() ? 1 : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewUtils.inflate(viewGroup, R.layout.element_test_series, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        ElementTestSeriesBinding binding = holder.binding;
        if (getItemViewType(i) == 1) {
            final QuizTestSeriesDataModel quizTestSeries = this.items.get(i);
            AppUtils.loadImage(binding.root.getContext(), binding.logo, quizTestSeries.getLogo());
            binding.title.setText(quizTestSeries.getTitle());
            binding.actionLayout.setVisibility(View.GONE);
            binding.itemLayout.setOnClickListener(v -> {
                this.listener.onSeriesSelected(quizTestSeries);
                v.getContext().startActivity(new android.content.Intent(v.getContext(), com.tornevo.core.activity.NewTestTitleActivity.class).putExtra("isQuizTestSeries", true));
            });
            return;
        }
        final TestSeriesModel series = this.testSeries.get(i);
        AppUtils.loadImage(binding.root.getContext(), binding.logo, series.getLogo());
        binding.title.setText(series.getTitle());
        ((android.widget.TextView) binding.testCount).setText(String.format("%s %s", series.getTotalTestTitle(), binding.root.getContext().getString(R.string.online_tests)));
        // A series is bought when its paid flag reads "1"; only an unbought one offers the buy
        // action.
        if ("1".equals(series.isPaid())) {
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.actionLayout.setOnClickListener(v -> this.itemListener.onTestSeriesPurchase(series));
        }
        binding.itemLayout.setOnClickListener(v -> {
            this.itemListener.onTestSeriesSelected(series);
            v.getContext().startActivity(new android.content.Intent(v.getContext(), com.tornevo.core.activity.NewTestTitleActivity.class).putExtra("isPurchased", series.isPaid()));
        });
    }

    @Override
    public int getItemCount() {
        return this.testSeries.isEmpty() ? this.items.size() : this.testSeries.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ElementTestSeriesBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ElementTestSeriesBinding.bind(view);
        }
    }
}
