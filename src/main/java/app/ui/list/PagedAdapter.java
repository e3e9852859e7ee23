package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPdfModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The PDFs of a quiz test series, added a page at a time. A tap opens the PDF.
 */
public final class PagedAdapter extends RecyclerView.Adapter<PagedAdapter.PdfViewHolder> {
    public Context context;
    public Object host;
    public QuizTestSeriesDataModel testSeries;
    public List<TestPdfModel> items;

    public PagedAdapter(Context context, Object host, QuizTestSeriesDataModel testSeries) {
        this.context = context;
        this.host = host;
        this.testSeries = testSeries;
    }

    public final void setup() {
        this.items = new ArrayList<>();
    }

    public final void addItems(List<TestPdfModel> list) {
        int start = this.items.size();
        this.items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public final void refreshItems() {
        notifyDataSetChanged();
    }

    @Override
    public PdfViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PdfViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PdfViewHolder holder, int i) {
        final TestPdfModel pdf = this.items.get(i);
        holder.title.setText(pdf.getTitle());
        holder.action.setText(R.string.view_pdf);
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, PdfViewerActivity.class);
            intent.putExtra("title", pdf.getTitle());
            intent.putExtra("save_flag", pdf.getSaveFlag());
            intent.putExtra("url", pdf.getPdfUrl());
            this.context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class PdfViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView title;
        public TextView action;

        public PdfViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.action = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
