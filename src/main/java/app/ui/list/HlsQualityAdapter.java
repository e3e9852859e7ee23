package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

/**
 * Shows one button per HLS quality read from a stream's playlist. A tap hands the chosen quality
 * to HlsQualityListener.
 */
public final class HlsQualityAdapter extends RecyclerView.Adapter {
    public List<HlsQualityModel> qualities;
    public HlsQualityListener listener;

    /**
     * Receives the tapped quality. Implementers override onHlsQualitySelected; the dispatcher calls
     * onQualitySelected, which hands it on.
     */
    public interface HlsQualityListener {
        void onHlsQualitySelected(HlsQualityModel model);

        default void onQualitySelected(HlsQualityModel model) {
            onHlsQualitySelected(model);
        }
    }

    public HlsQualityAdapter(List<HlsQualityModel> list, HlsQualityListener hlsQualityListener) {
        this.qualities = list;
        this.listener = hlsQualityListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HlsQualityViewHolder(ViewUtils.inflate(viewGroup, R.layout.single_quality_button, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HlsQualityModel model = this.qualities.get(i);
        ((HlsQualityViewHolder) viewHolder).qualityButton.setText(model.getQuality());
        ((HlsQualityViewHolder) viewHolder).qualityButton.setOnClickListener(v -> this.listener.onQualitySelected(model));
    }

    @Override
    public int getItemCount() {
        return this.qualities.size();
    }

    public final class HlsQualityViewHolder extends RecyclerView.ViewHolder {
        public Button qualityButton;

        public HlsQualityViewHolder(View itemView) {
            super(itemView);
            this.qualityButton = (Button) itemView.findViewById(R.id.qualityButton);
        }
    }
}
