package app.ui.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.RecordStreamListener;
import app.databinding.ItemRecordBinding;
import app.listeners.AllRecordListListener;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Recorded classes of a course: videos, PDFs and quizzes. With purchase status "0" (a demo) a
 * record whose free flag is "0" is locked and only shows a toast. A video starts the player, a
 * PDF opens the viewer, a quiz is handed to the listener.
 */
public final class RecordListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public FragmentActivity activity;
    public ArrayList<AllRecordModel> records;
    public Dialog dialog;
    public String isPurchased;
    public String courseId;
    public ItemListener listener;
    public RecordStreamListener recordListener;
    public final RecordStore recordStore = new RecordStore();
    public RecordListListener recordListListener;
    public AllRecordListListener allRecordListListener;
    public DownloadCallback downloadCallback;

    /** Queues a record's video for download. */
    public interface DownloadCallback {
        void onDownload(AllRecordModel record);
    }

    /** The recent classes screen: keeps the chosen record and loads a quiz by its title id. */
    public interface ItemListener {
        void selectRecordVideo(AllRecordModel allRecordModel);

        void loadQuizByTitleId(String str);

        default void onQuizSelected(String quizTitleId, boolean reattempt) {
            loadQuizByTitleId(quizTitleId);
        }
    }

    /** The course demo screen: keeps the chosen record. */
    public interface RecordListListener {
        void setSelectedRecord(AllRecordModel record);
    }

    /** Hands a tapped quiz to the listener unless its record is locked. */
    public final class RecordClickListener implements View.OnClickListener {
        public final AllRecordModel record;

        public RecordClickListener(AllRecordModel record) {
            this.record = record;
        }

        public final RecordListAdapter2 getOuter() {
            return RecordListAdapter2.this;
        }

        @Override
        public void onClick(View view) {
            if (getOuter().isLocked(this.record)) {
                Toast.makeText(getOuter().context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
            } else {
                getOuter().listener.onQuizSelected(this.record.getQuizTitleId(), false);
            }
        }
    }

    public RecordListAdapter2(FragmentActivity activity, List<AllRecordModel> records, Dialog dialog, String isPurchased, ItemListener listener, RecordStreamListener recordListener) {
        this.activity = activity;
        this.context = activity;
        this.records = new ArrayList<>(records);
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.listener = listener;
        this.recordListener = recordListener;
    }

    public RecordListAdapter2(FragmentActivity activity, List<AllRecordModel> records, Dialog dialog, String isPurchased, RecordListListener recordListListener, AllRecordListListener allRecordListListener) {
        this.activity = activity;
        this.context = activity;
        this.records = new ArrayList<>(records);
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.recordListListener = recordListListener;
        this.allRecordListListener = allRecordListListener;
    }

    /** Locked: not purchased and not free. */
    public final boolean isLocked(AllRecordModel record) {
        return "0".equals(this.isPurchased) && "0".equals(record.getFreeFlag());
    }

    public final boolean requiresPurchase(AllRecordModel record) {
        return isLocked(record);
    }

    /**
     * Counts the view, notes the record as chosen and starts the player with the record's file
     * link.
     */
    public static void openVideo(RecordListAdapter2 adapter, AllRecordModel record) {
        if (adapter.recordListener != null) {
            adapter.recordListener.updateVideoViews(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(true);
        record.setCurrentUrl(record.getFileLink());
        record.setImageUrl(record.getThumbnail());
        if (adapter.listener != null) {
            adapter.listener.selectRecordVideo(record);
        } else {
            adapter.recordListListener.setSelectedRecord(record);
        }
        adapter.activity.startActivity(new Intent(adapter.activity, StreamingActivity.class));
    }

    /** Like openVideo, but plays the links given, with or without the quality choice. */
    public final void startStream(AllRecordModel record, String currentUrl, String secondaryUrl, boolean showQualities) {
        if (this.recordListener != null) {
            this.recordListener.updateVideoViews(record.getId(), record.getYtFlag());
        }
        record.setShowQualities(showQualities);
        record.setCurrentUrl(currentUrl);
        record.setSecondaryUrl(secondaryUrl);
        record.setImageUrl(record.getThumbnail());
        if (this.listener != null) {
            this.listener.selectRecordVideo(record);
        } else {
            this.recordListListener.setSelectedRecord(record);
        }
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    public static void openPdf(RecordListAdapter2 adapter, AllRecordModel record) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /** The record's attachment, its second PDF, opens in the viewer. */
    public static void openAttachment(RecordListAdapter2 adapter, AllRecordModel record) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink2());
        intent.putExtra("title", record.getTitle());
        intent.putExtra("save_flag", record.getSaveFlag());
        adapter.activity.startActivity(intent);
    }

    /** A PDF record opens the viewer, a quiz goes to the listener, any other the player. */
    public static void openRecord(RecordListAdapter2 adapter, AllRecordModel record) {
        if ("pdf".equalsIgnoreCase(record.getMaterialType())) {
            openPdf(adapter, record);
        } else if ("quiz".equalsIgnoreCase(record.getMaterialType())) {
            if (adapter.listener != null) {
                adapter.listener.onQuizSelected(record.getQuizTitleId(), false);
            }
        } else {
            openVideo(adapter, record);
        }
    }

    @Override
    public int getItemViewType(int i) {
        return "video".equalsIgnoreCase(this.records.get(i).getMaterialType()) ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = ViewUtils.inflate(viewGroup, R.layout.item_record, viewGroup, false);
        return i == 0 ? new RecordViewHolder(view) : new RecordHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final AllRecordModel record = this.records.get(i);
        ItemRecordBinding binding = viewHolder instanceof RecordViewHolder
                ? ((RecordViewHolder) viewHolder).binding : ((RecordHolder) viewHolder).binding;
        binding.title.setText(record.getTitle());
        AppUtils.loadImage(this.context, binding.thumbnail, record.getThumbnail());
        binding.lock.setVisibility(isLocked(record) ? View.VISIBLE : View.GONE);
        if ("quiz".equalsIgnoreCase(record.getMaterialType()) && this.listener != null) {
            binding.resultView.setVisibility(View.VISIBLE);
            binding.resultView.setOnClickListener(new RecordClickListener(record));
        } else {
            binding.resultView.setVisibility(View.GONE);
        }
        if (viewHolder instanceof RecordViewHolder) {
            binding.actionButton.setText(R.string.view_cap);
            binding.container.setOnClickListener(v -> {
                if (isLocked(record)) {
                    Toast.makeText(this.context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                } else {
                    openVideo(this, record);
                }
            });
        } else {
            binding.actionButton.setText(R.string.view_pdf);
            binding.container.setOnClickListener(v -> {
                if (requiresPurchase(record)) {
                    Toast.makeText(this.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    openRecord(this, record);
                }
            });
        }
        binding.actionButton.setOnClickListener(v -> binding.container.callOnClick());
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    /** A video row. */
    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecordBinding binding;

        public RecordViewHolder(View view) {
            super(view);
            this.binding = ItemRecordBinding.bind(view);
        }

        public final RecordListAdapter2 adapter() {
            return RecordListAdapter2.this;
        }
    }

    /** A PDF or quiz row. */
    public final class RecordHolder extends RecyclerView.ViewHolder {
        public final ItemRecordBinding binding;
        public final RecordListAdapter2 adapter;

        public RecordHolder(View view) {
            super(view);
            this.binding = ItemRecordBinding.bind(view);
            this.adapter = RecordListAdapter2.this;
        }
    }
}
