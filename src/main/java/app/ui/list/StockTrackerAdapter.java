package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.StockTrackerDataModel;

import java.util.List;

/**
 * Companies found by the stock search; a tap hands the company to the listener.
 */
public final class StockTrackerAdapter extends RecyclerView.Adapter<StockTrackerAdapter.StockViewHolder> {
    public List<StockTrackerDataModel> stocks;
    public StockTrackerListener listener;
    /** The bookmarked companies; with filterActive the list shows only these. */
    public List<StockTrackerDataModel> bookmarks;
    public boolean filterActive;

    /** Opens a chosen company. */
    public interface StockTrackerListener {
        void onStockSelected(StockTrackerDataModel stock);

        /** A company was bookmarked (bookmarked true) or un-bookmarked; filtered tells whether only bookmarks are shown. */
        void onBookmarkChanged(boolean bookmarked, StockTrackerDataModel stock, boolean filtered);
    }

    public StockTrackerAdapter(List<StockTrackerDataModel> stocks, StockTrackerListener listener) {
        this.stocks = stocks;
        this.listener = listener;
    }

    @Override
    public StockViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StockViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(StockViewHolder holder, int i) {
        final StockTrackerDataModel stock = this.stocks.get(i);
        holder.url.setText(stock.getUrl());
        holder.layout.setOnClickListener(v -> this.listener.onStockSelected(stock));
    }

    @Override
    public int getItemCount() {
        return this.stocks.size();
    }

    public final class StockViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView url;

        public StockViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.url = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
