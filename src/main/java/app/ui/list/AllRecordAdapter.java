package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRecordBinding;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/**
 * All records of a course. A record whose free flag is "0" is locked until the course is
 * purchased (purchase status "1"). A video goes to the listener, a quiz is opened by its title id,
 * a PDF in the viewer (RecordClickListener).
 */
public final class AllRecordAdapter extends RecyclerView.Adapter<AllRecordAdapter.Handler> {
    public Context context;
    public List<AllRecordModel> records;
    public String isPurchased;
    public Listener listener;

    /** Receives the chosen video and the quiz to open. */
    public interface Listener {
        void onRecordSelected(AllRecordModel record);

        void onQuizSelected(String quizTitleId);
    }

    public AllRecordAdapter(Context context, List<AllRecordModel> records, String isPurchased, Listener listener) {
        this.context = context;
        this.records = records;
        this.isPurchased = isPurchased;
        this.listener = listener;
    }

    public final boolean isLocked(AllRecordModel record) {
        return !"1".equals(this.isPurchased) && "0".equals(record.getFreeFlag());
    }

    public static void openPdf(AllRecordAdapter adapter, AllRecordModel record) {
        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSaveFlag());
        adapter.context.startActivity(intent);
    }

    @Override
    public Handler onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Handler(this, ViewUtils.inflate(viewGroup, R.layout.item_record, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(Handler holder, int i) {
        final AllRecordModel record = this.records.get(i);
        ItemRecordBinding binding = holder.binding;
        binding.title.setText(record.getTitle());
        AppUtils.loadImage(this.context, binding.thumbnail, record.getThumbnail());
        binding.lock.setVisibility(isLocked(record) ? View.VISIBLE : View.GONE);
        if ("quiz".equalsIgnoreCase(record.getMaterialType())) {
            binding.actionButton.setText(R.string.attempt);
            binding.container.setOnClickListener(new RecordClickListener(holder, record, 0));
        } else if ("pdf".equalsIgnoreCase(record.getMaterialType())) {
            binding.actionButton.setText(R.string.view_pdf);
            binding.container.setOnClickListener(new RecordClickListener(holder, record, 1));
        } else {
            binding.actionButton.setText(R.string.view_cap);
            binding.container.setOnClickListener(v -> {
                if (isLocked(record)) {
                    Toast.makeText(this.context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    this.listener.onRecordSelected(record);
                }
            });
        }
        binding.actionButton.setOnClickListener(v -> holder.binding.container.callOnClick());
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /** One record row; this$0 is the adapter that made it. */
    public static final class Handler extends RecyclerView.ViewHolder {
        public final AllRecordAdapter this$0;
        public final ItemRecordBinding binding;

        public Handler(AllRecordAdapter adapter, View view) {
            super(view);
            this.this$0 = adapter;
            this.binding = ItemRecordBinding.bind(view);
        }
    }
}
