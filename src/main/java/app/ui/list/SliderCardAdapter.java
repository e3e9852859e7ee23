package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/**
 * Slides of the course screen's card slider, one card per slider entry.
 */
public final class SliderCardAdapter extends com.github.islamkhsh.CardSliderAdapter<SliderCardAdapter.CardViewHolder> {
    public List<? extends SliderModel> sliders;

    public SliderCardAdapter(List<? extends SliderModel> sliders) {
        this.sliders = sliders;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CardViewHolder(ViewUtils.inflate(viewGroup, R.layout.slider_adapter_item, viewGroup, false));
    }

    @Override
    public void bindVH(CardViewHolder holder, int position) {
        holder.title.setText(this.sliders.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return this.sliders.size();
    }

    public static final class CardViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public CardViewHolder(View itemView) {
            super(itemView);
            this.image = (ImageView) itemView.findViewById(R.id.slider_image);
            this.title = (TextView) itemView.findViewById(R.id.slider_title);
        }
    }
}
