package app.ui.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowBinding;
import app.utils.AppUtils;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/**
 * Recorded live classes; a class with a PDF opens it (LiveRecordClickListener).
 */
public final class LiveRecordAdapter extends RecyclerView.Adapter<LiveRecordAdapter.RecordViewHolder> {
    public Context context;
    public List<LiveVideoModel> videos;

    public LiveRecordAdapter(Context context, List<LiveVideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    /** Opens a class's PDF. */
    public final class LiveRecordClickListener implements View.OnClickListener {
        public final LiveVideoModel video;

        public LiveRecordClickListener(LiveVideoModel video) {
            this.video = video;
        }

        public final LiveRecordAdapter getOuter() {
            return LiveRecordAdapter.this;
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

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RecordViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int i) {
        LiveVideoModel video = this.videos.get(i);
        holder.binding.title.setText(video.getTitle());
        if (AppUtils.isEmpty(video.getPdfLink())) {
            holder.binding.action.setVisibility(View.GONE);
        } else {
            holder.binding.action.setVisibility(View.VISIBLE);
            holder.binding.action.setText(R.string.view_pdf);
            holder.binding.action.setOnClickListener(new LiveRecordClickListener(video));
        }
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    public static final class RecordViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public RecordViewHolder(View view) {
            super(view);
            this.binding = RowBinding.bind(view);
        }
    }
}
