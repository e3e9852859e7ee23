package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;

/**
 * Exam special items, paged: when the list is scrolled to its last row and no page is loading,
 * loading is set and actionHandler asked for the next page. A tap hands the item to the listener,
 * if there is one.
 */
public final class ExamSpecialAdapter extends RecyclerView.Adapter<ExamSpecialAdapter.ViewHolder> {
    public ArrayList<ExamSpecialModel> items = new ArrayList<>();
    public boolean loading;
    public ExamSpecialListener listener;
    public SwipeRefreshLayout.OnRefreshListener actionHandler;

    public ExamSpecialAdapter(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                if (!loading && actionHandler != null
                        && layoutManager.findLastVisibleItemPosition() == items.size() - 1) {
                    loading = true;
                    actionHandler.onRefresh();
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ExamSpecialViewHolder(this, ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        ExamSpecialModel item = this.items.get(i);
        holder.title.setText(item.getTitle());
        holder.layout.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onItemClicked(this.items.get(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** One exam special row; this$0 is the adapter that made it. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ExamSpecialAdapter this$0;
        public LinearLayout layout;
        public TextView title;

        public ViewHolder(ExamSpecialAdapter adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
        }
    }

    public static final class ExamSpecialViewHolder extends ViewHolder {
        public ExamSpecialViewHolder(ExamSpecialAdapter adapter, View itemView) {
            super(adapter, itemView);
        }
    }
}
