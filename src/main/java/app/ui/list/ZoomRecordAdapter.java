package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.ZoomRecordModel;
import java.util.List;

/** The recorded Zoom classes; a tap opens the class's Zoom link (ClickDispatcher kind 20). */
public final class ZoomRecordAdapter extends RecyclerView.Adapter<ZoomRecordAdapter.ZoomViewHolder> {
    public List<ZoomRecordModel> records;

    public ZoomRecordAdapter(List<ZoomRecordModel> records) {
        this.records = records;
    }

    @Override
    public ZoomViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ZoomViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ZoomViewHolder holder, int i) {
        ZoomRecordModel record = this.records.get(i);
        holder.link.setText(record.getZoomlink());
        // Kind 20 reads only the record.
        holder.itemView.setOnClickListener(new ClickDispatcher(null, record, 20));
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public static final class ZoomViewHolder extends RecyclerView.ViewHolder {
        public TextView link;

        public ZoomViewHolder(View itemView) {
            super(itemView);
            this.link = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
