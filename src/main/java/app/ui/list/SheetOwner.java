package app.ui.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowBinding;
import app.listener.LiveVideoListener;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * The timetable's live classes. A tap hands the class to the listener and opens the live player;
 * a class with a PDF opens it (PdfClickListener).
 */
public final class SheetOwner extends RecyclerView.Adapter<SheetOwner.ViewHolder> {
    public Activity activity;
    public Context context;
    public LiveVideoListener listener;
    public List<LiveVideoModel> videos;
    public Dialog dialog;

    public SheetOwner(Activity activity, LiveVideoListener listener, List<LiveVideoModel> videos, Dialog dialog) {
        this.activity = activity;
        this.context = activity;
        this.listener = listener;
        this.videos = videos;
        this.dialog = dialog;
    }

    /** Opens a class's PDF. */
    public final class PdfClickListener implements View.OnClickListener {
        public final LiveVideoModel video;

        public PdfClickListener(LiveVideoModel video) {
            this.video = video;
        }

        public final SheetOwner getOuter() {
            return SheetOwner.this;
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(getOuter().context, PdfViewerActivity.class);
            intent.putExtra("url", this.video.getPdfLink());
            intent.putExtra("title", this.video.getTitle());
            intent.putExtra("save_flag", this.video.getSaveFlag());
            getOuter().context.startActivity(intent);
        }
    }

    /** Tells that a class isn't live yet. */
    public static final class ClickHandler implements View.OnClickListener {
        public final SheetOwner this$0;

        public ClickHandler(SheetOwner adapter) {
            this.this$0 = adapter;
        }

        @Override
        public void onClick(View view) {
            Toast.makeText(this.this$0.context, this.this$0.context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
        }
    }

    /** Hands the class to the listener and opens the live player. */
    public final void showLiveVideo(LiveVideoModel video) {
        this.listener.onLiveVideoSelected(video);
        this.activity.startActivity(new Intent(this.activity, LivePlayer1Activity.class));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final LiveVideoModel video = this.videos.get(i);
        RowBinding binding = holder.binding;
        binding.title.setText(video.getTitle());
        binding.layout.setOnClickListener(v -> {
            this.listener.onLiveVideoSelected(video);
            this.activity.startActivity(new Intent(this.activity, LivePlayer1Activity.class));
        });
        if (AppUtils.isEmpty(video.getPdfLink())) {
            binding.action.setVisibility(View.GONE);
        } else {
            binding.action.setVisibility(View.VISIBLE);
            binding.action.setText(R.string.view_pdf);
            binding.action.setOnClickListener(new PdfClickListener(video));
        }
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public ViewHolder(View view) {
            super(view);
            this.binding = RowBinding.bind(view);
        }
    }
}
