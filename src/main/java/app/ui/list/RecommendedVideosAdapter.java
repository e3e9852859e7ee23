/*
 * Lists recommended videos as thumbnail-and-title rows. The constructor first removes from the
 * given list the first entry whose title matches the passed title, ignoring case. Click helpers
 * for the watch area and the whole row are created in the view holder, so they are attached once
 * per holder and bind only sets the thumbnail and title.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.ExamSpecialModel;

import java.util.ArrayList;

import app.listeners.ChatRoomClickListener;
import app.listeners.ClickDispatcher2;
import app.utils.AppUtils;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter {
    public VideoClickListener callback;
    public ExamSpecialListener listener;
    public Context context;
    public ArrayList<ExamSpecialModel> videos;

    public String title;

    public final class RecommendedVideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;

        public RecommendedVideoViewHolder(View view) {
            super(view);
            thumbnail = (ImageView) view.findViewById(R.id.img);
            title = (TextView) view.findViewById(R.id.title);
            ((LinearLayout) view.findViewById(R.id.watch)).setOnClickListener(new ClickDispatcher2(this, 17));
            view.setOnClickListener(new ChatRoomClickListener(this, 22));
        }
    }

    public RecommendedVideosAdapter(Context context, ArrayList<ExamSpecialModel> videos, String title) {
        this.context = context;
        // The list is kept by reference, so the removal below also changes the caller's list.
        this.videos = videos;
        this.title = title;
        // The break right after remove stops the for-each before its iterator advances, which
        // would otherwise throw ConcurrentModificationException. Example: title "Algebra" removes
        // the first video titled "ALGEBRA" and keeps any later ones. A null video title throws
        // NullPointerException.
        for (ExamSpecialModel model : videos) {
            if (model.getTitle().equalsIgnoreCase(title)) {
                this.videos.remove(model);
                break;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecommendedVideoViewHolder videoHolder = (RecommendedVideoViewHolder) holder;
        ExamSpecialModel examSpecialModel = this.videos.get(position);
        // The thumbnail is derived from the video's link rather than from a separate image field.
        AppUtils.loadVideoThumbnail(this.context, videoHolder.thumbnail, examSpecialModel.getLink());
        videoHolder.title.setText(examSpecialModel.getTitle());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        return new RecommendedVideoViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_recommended_videos, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
