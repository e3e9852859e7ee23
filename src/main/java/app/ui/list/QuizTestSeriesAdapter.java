package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import callbacks.QuizTestSeriesListener;
import databinding.ElementTestSeriesBinding;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import java.util.List;

/**
 * Quiz test series with logo and title. A tap opens the series through the listener.
 */
public final class QuizTestSeriesAdapter extends RecyclerView.Adapter<QuizTestSeriesAdapter.SeriesViewHolder> {
    public Context context;
    public List<QuizTestSeriesDataModel> items;
    public QuizTestSeriesListener listener;

    public QuizTestSeriesAdapter(Context context, List<QuizTestSeriesDataModel> items, QuizTestSeriesListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public final void openTestSeries(QuizTestSeriesDataModel series) {
        this.listener.onSeriesSelected(series);
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SeriesViewHolder(ViewUtils.inflate(viewGroup, R.layout.element_test_series, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int i) {
        final QuizTestSeriesDataModel series = this.items.get(i);
        ElementTestSeriesBinding binding = holder.binding;
        AppUtils.loadImage(this.context, binding.logo, series.getLogo());
        binding.title.setText(series.getTitle());
        binding.actionLayout.setVisibility(View.GONE);
        binding.itemLayout.setOnClickListener(v -> openTestSeries(series));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final ElementTestSeriesBinding binding;

        public SeriesViewHolder(View view) {
            super(view);
            this.binding = ElementTestSeriesBinding.bind(view);
        }
    }
}
