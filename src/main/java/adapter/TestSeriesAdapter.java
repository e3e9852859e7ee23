package adapter;

import android.content.Intent;

import com.tornevo.core.activity.NewTestTitleActivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import databinding.ElementTestSeriesBinding;
import helpers.ViewUtils;
import listener.DiscountsListener;
import listener.QuizTestSeriesListener;
import listener.TestSeriesActivityListener;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * The test series of the test series screen. A tap selects the series and opens its tests; the action buys a series
 * whose paid flag isn't "1".
 */
public final class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {
    public QuizTestSeriesListener quizListener;
    public TestSeriesActivityListener activity;
    public Listener listener;
    public DiscountsListener discountsListener;
    public List<TestSeriesModel> testSeries;

    /** Receives the tapped series and the buy action. */
    public interface Listener {
        void onTestSeriesSelected(TestSeriesModel model);

        void onBuyClicked(TestSeriesModel model);
    }

    public TestSeriesAdapter(QuizTestSeriesListener quizListener, TestSeriesActivityListener activity, Listener listener, DiscountsListener discountsListener, List<TestSeriesModel> list) {
        this.quizListener = quizListener;
        this.activity = activity;
        this.listener = listener;
        this.discountsListener = discountsListener;
        this.testSeries = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewUtils.inflate(viewGroup, R.layout.element_test_series, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final TestSeriesModel series = this.testSeries.get(i);
        ElementTestSeriesBinding binding = holder.binding;
        AppUtils.loadImage(binding.root.getContext(), binding.logo, series.getLogo());
        binding.title.setText(series.getTitle());
        ((android.widget.TextView) binding.testCount).setText(String.format("%s %s", series.getTotalTestTitle(), binding.root.getContext().getString(R.string.online_tests)));
        if ("1".equals(series.isPaid())) {
            binding.actionLayout.setVisibility(View.GONE);
        } else {
            binding.actionLayout.setVisibility(View.VISIBLE);
            binding.actionLayout.setOnClickListener(v -> this.listener.onBuyClicked(series));
        }
        binding.itemLayout.setOnClickListener(v -> {
            this.listener.onTestSeriesSelected(series);
            Intent intent = new Intent(v.getContext(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", series.isPaid());
            intent.putExtra("pdf", v.getContext() instanceof com.tornevo.core.activity.MockTestPDFActivity);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.testSeries.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ElementTestSeriesBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ElementTestSeriesBinding.bind(view);
        }
    }
}
