package app.ui.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.LiveClickListener;
import app.callbacks.LiveUpcomingListener;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * Classes that are live now. A tap hands the class to the screen and opens the live player; a
 * class with a PDF offers it too.
 */
public final class LiveVideoAdapter extends RecyclerView.Adapter<LiveVideoAdapter.LiveViewHolder> {
    public Activity activity;
    public LiveClickListener listener;
    public LiveUpcomingListener upcomingListener;
    public List<LiveVideoModel> videos;
    public Dialog dialog;
    public String isPurchased;

    public LiveVideoAdapter(Activity activity, LiveClickListener listener, LiveUpcomingListener upcomingListener, List<LiveVideoModel> videos, Dialog dialog, String isPurchased) {
        this.activity = activity;
        this.listener = listener;
        this.upcomingListener = upcomingListener;
        this.videos = videos;
        this.dialog = dialog;
        this.isPurchased = isPurchased;
    }

    public final void onLiveVideoSelected(LiveVideoModel model) {
        this.listener.onLiveVideoClick(model);
    }

    public final void openVideo(LiveVideoModel model) {
        onLiveVideoSelected(model);
        // A YouTube class (ytFlag 1) plays on the YouTube live player with its poll; others on the stream player.
        this.activity.startActivity(new Intent(this.activity, "1".equals(model.getYtFlag()) ? LivePlayer2Activity.class : LivePlayer1Activity.class));
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new LiveViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int i) {
        final LiveVideoModel video = this.videos.get(i);
        holder.title.setText(video.getTitle());
        holder.layout.setOnClickListener(v -> openVideo(video));
        if (AppUtils.isEmpty(video.getPdfLink())) {
            holder.pdf.setVisibility(View.GONE);
        } else {
            holder.pdf.setVisibility(View.VISIBLE);
            holder.pdf.setText(R.string.view_pdf);
            holder.pdf.setOnClickListener(v -> {
                Intent intent = new Intent(this.activity, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                this.activity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    public final class LiveViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView title;
        public TextView pdf;

        public LiveViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.pdf = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
