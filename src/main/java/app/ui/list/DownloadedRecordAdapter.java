package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.EncryptedRecordModel;

import java.util.List;

/**
 * The downloaded copies of a video, one per quality. A tap plays the chosen file in the player.
 */
public final class DownloadedRecordAdapter extends RecyclerView.Adapter<DownloadedRecordAdapter.RecordViewHolder> {
    public List<EncryptedRecordModel> records;
    public Listener listener;

    /** The player that plays a downloaded file. */
    public interface Listener {
        void playDownloadedFile(String path);
    }

    public DownloadedRecordAdapter(List<EncryptedRecordModel> records, Listener listener) {
        this.records = records;
        this.listener = listener;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecordViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int i) {
        final EncryptedRecordModel record = this.records.get(i);
        holder.quality.setText(record.getQuality());
        holder.layout.setOnClickListener(v -> this.listener.playDownloadedFile(record.getPath()));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public final class RecordViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView quality;

        public RecordViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.quality = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
