package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;

import java.util.List;

/**
 * Slides of the auto image slider. A tap opens the screen the slide's type flag names
 * (ClickDispatcher kind 1); isStudyPass is handed on to the course screen.
 */
public final class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderViewHolder> {
    public Context context;
    public List<SliderModel> sliders;
    public boolean isStudyPass;

    public SliderAdapter(Context context, List<SliderModel> sliders, boolean isStudyPass) {
        this.context = context;
        this.sliders = sliders;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public SliderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SliderViewHolder(ViewUtils.inflate(parent, R.layout.slider_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SliderViewHolder viewHolder, int position) {
        SliderModel slider = this.sliders.get(position);
        viewHolder.title.setText(slider.getTitle());
        viewHolder.layout.setOnClickListener(new ClickDispatcher(this, slider, 1));
    }

    @Override
    public int getCount() {
        return this.sliders.size();
    }

    public static final class SliderViewHolder extends SliderViewAdapter.ViewHolder {
        public FrameLayout layout;
        public ImageView image;
        public TextView title;

        public SliderViewHolder(View itemView) {
            super(itemView);
            this.layout = (FrameLayout) itemView.findViewById(R.id.slider_layout);
            this.image = (ImageView) itemView.findViewById(R.id.slider_image);
            this.title = (TextView) itemView.findViewById(R.id.slider_title);
        }
    }
}
