package adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.HomeFragment;
import app.utils.AppUtils;
import databinding.ElementTestSeriesBinding;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * The home screen's test series. A tap opens the series in the home screen.
 */
public class TestSeriesAdapter extends RecyclerView.Adapter<TestSeriesAdapter.ViewHolder> {
    public Fragment clickListener;
    public List<TestSeriesModel> testSeries;

    public TestSeriesAdapter(Fragment clickListener, List<TestSeriesModel> testSeries) {
        this.clickListener = clickListener;
        this.testSeries = testSeries;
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
        binding.actionLayout.setVisibility(View.GONE);
        binding.itemLayout.setOnClickListener(v -> ((HomeFragment) this.clickListener).openTestSeries(series));
    }

    @Override
    public int getItemCount() {
        return this.testSeries.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ElementTestSeriesBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = ElementTestSeriesBinding.bind(view);
        }
    }
}
