package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * Upcoming live classes of a course. A class with a PDF opens it; openVideo starts the live
 * player on the chosen class (SELECTED_LIVE_VIDEO).
 */
public final class LiveVideoAdapter2 extends RecyclerView.Adapter<LiveVideoAdapter2.UpcomingViewHolder> {
    public Activity activity;
    public Context context;
    public List<LiveVideoModel> videos;

    public LiveVideoAdapter2(Activity activity, List<LiveVideoModel> videos) {
        this.activity = activity;
        this.context = activity;
        this.videos = videos;
    }

    public final void openVideo(LiveVideoModel model) {
        AppUtils.getSharedPreferences(this.activity).edit().putString("SELECTED_LIVE_VIDEO", new Gson().toJson(model)).apply();
        this.activity.startActivity(new Intent(this.activity, LivePlayer1Activity.class));
    }

    @Override
    public UpcomingViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new UpcomingViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(UpcomingViewHolder holder, int i) {
        final LiveVideoModel video = this.videos.get(i);
        holder.title.setText(video.getTitle());
        if (AppUtils.isEmpty(video.getPdfLink())) {
            holder.pdf.setVisibility(View.GONE);
        } else {
            holder.pdf.setVisibility(View.VISIBLE);
            holder.pdf.setText(R.string.view_pdf);
            holder.pdf.setOnClickListener(v -> {
                Intent intent = new Intent(this.context, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                this.context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    public final class UpcomingViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView title;
        public TextView pdf;

        public UpcomingViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.pdf = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}
