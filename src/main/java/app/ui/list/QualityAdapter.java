/*
 * Lists video quality options as buttons in one of two modes, set by the constructor used. For a
 * live video, rows are LiveStreamModel entries, and a tap goes through IndexClickListener with the
 * row position and selector 6. For a recorded video, record is non-null, rows are QualityModel
 * entries, and a tap calls the listener's onQualitySelected with that quality and record.
 * onBindViewHolder picks the mode by checking record, so each constructor needs a list of its own
 * element type.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.IndexClickListener;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;

import java.util.List;

public final class QualityAdapter extends RecyclerView.Adapter {
    public LiveVideoModel video;
    public List<LiveStreamModel> streams;
    public QualityListener listener;
    public AllRecordModel record;

    /**
     * Every callback defaults to doing nothing, so a listener overrides only the ones its screen
     * needs.
     */
    public interface QualityListener {
        default void onQualitySelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        }

        default void onLiveVideoSelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        }

        default void onQualityChosen(QualityModel qualityModel, AllRecordModel record) {
        }

        // A recorded video's quality; by default handed on to onQualityChosen.
        default void onQualitySelected(QualityModel qualityModel, AllRecordModel record) {
            onQualityChosen(qualityModel, record);
        }
    }

    public QualityAdapter(List<LiveStreamModel> list, LiveVideoModel liveVideoModel, QualityListener qualityListener) {
        this.streams = list;
        this.listener = qualityListener;
        this.video = liveVideoModel;
    }

    // The list holds QualityModel rows of a recorded video.
    public QualityAdapter(List<QualityModel> list, AllRecordModel record, QualityListener qualityListener) {
        // The unchecked cast stores quality rows in the same field as live streams; a non-null
        // record is what later tells onBindViewHolder to read them back as QualityModel.
        this.streams = (List) list;
        this.listener = qualityListener;
        this.record = record;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QualityViewHolder(ViewUtils.inflate(viewGroup, R.layout.single_quality_button, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The record branch returns early, so the live-stream path below never sees QualityModel
        // rows.
        if (this.record != null) {
            QualityModel quality = (QualityModel) ((List) this.streams).get(i);
            ((QualityViewHolder) viewHolder).qualityButton.setText(quality.getQuality());
            ((QualityViewHolder) viewHolder).qualityButton.setOnClickListener(v -> this.listener.onQualitySelected(quality, this.record));
            return;
        }
        ((QualityViewHolder) viewHolder).qualityButton.setText(this.streams.get(i).getQuality());
        ((QualityViewHolder) viewHolder).qualityButton.setOnClickListener(new IndexClickListener(this, i, 6));
    }


    @Override
    public int getItemCount() {
        return this.streams.size();
    }

    public final class QualityViewHolder extends RecyclerView.ViewHolder {
        public Button qualityButton;

        public QualityViewHolder(View itemView) {
            super(itemView);
            this.qualityButton = (Button) itemView.findViewById(R.id.qualityButton);
        }
    }
}
