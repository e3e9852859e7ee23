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

import java.util.List;

/**
 * Shows one button per stream of a live video. A tap hands both the chosen stream and the video to
 * QualityListener.
 */
public final class QualityAdapter extends RecyclerView.Adapter {
    public LiveVideoModel video;
    public List<LiveStreamModel> streams;
    public QualityListener listener;

    /**
     * Receives the tapped stream along with the video it belongs to.
     */
    public interface QualityListener {
        void onQualitySelected(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel);
    }

    public QualityAdapter(List<LiveStreamModel> list, LiveVideoModel liveVideoModel, QualityListener qualityListener) {
        // The stream list is kept by reference, so any change to it needs a notify call to update
        // the buttons.
        this.streams = list;
        this.listener = qualityListener;
        this.video = liveVideoModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QualityViewHolder(ViewUtils.inflate(viewGroup, R.layout.single_quality_button, viewGroup, false));
    }

    /**
     * The click listener keeps bind-time position i and uses variant 6 of IndexClickListener.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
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
