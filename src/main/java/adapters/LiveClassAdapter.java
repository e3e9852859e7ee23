package adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;

import java.util.List;

/**
 * Live classes of one kind. A tap plays the class's video in the YouTube player; the adapter's one
 * intent is reused, each tap overwriting its video id and title.
 */
public class LiveClassAdapter extends RecyclerView.Adapter<LiveClassAdapter.LiveClassViewHolder> {
    public List<NavigationLiveClassDataModel> items;
    public Activity activity;
    public Context context;
    public Intent intent;

    public LiveClassAdapter(List<NavigationLiveClassDataModel> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        this.context = activity;
        this.intent = new Intent(activity, YoutubePlayerActivity.class);
    }

    @Override
    public LiveClassViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LiveClassViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LiveClassViewHolder holder, int i) {
        final NavigationLiveClassDataModel liveClass = this.items.get(i);
        holder.title.setText(liveClass.getTitle());
        AppUtils.loadImage(this.context, holder.thumbnail, AppUtils.toThumbnailUrl(liveClass.getVideoId()));
        holder.layout.setOnClickListener(v -> {
            this.intent.putExtra("videoId", liveClass.getVideoId());
            this.intent.putExtra("title", liveClass.getTitle());
            this.activity.startActivity(this.intent);
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class LiveClassViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView thumbnail;
        public TextView title;

        public LiveClassViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.row_image);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}
