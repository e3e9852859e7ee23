package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DownloadItemBinding;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;
import java.util.List;

/**
 * The user's downloads. A tap opens the download, or the course it belongs to
 * (ActionClickListener3 kind 0).
 */
public final class DownloadListAdapter extends RecyclerView.Adapter<DownloadListAdapter.DownloadViewHolder> {
    public Context context;
    public List<NewDownloadModel> downloads;

    public DownloadListAdapter(Context context, List<NewDownloadModel> downloads) {
        this.context = context;
        this.downloads = downloads;
    }

    /** Whether the download's file is on the device. */
    public final boolean isDownloaded(NewDownloadModel download) {
        return new File(download.getSavedPath()).exists();
    }

    @Override
    public DownloadViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DownloadViewHolder(ViewUtils.inflate(viewGroup, R.layout.download_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(DownloadViewHolder holder, int i) {
        NewDownloadModel download = this.downloads.get(i);
        holder.binding.title.setText(download.getName());
        holder.binding.statusView.setVisibility(isDownloaded(download) ? View.GONE : View.VISIBLE);
        holder.binding.root.setOnClickListener(new ActionClickListener3(this, download, holder, this.context, 0));
    }

    @Override
    public int getItemCount() {
        return this.downloads.size();
    }

    public final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final DownloadItemBinding binding;

        public DownloadViewHolder(View view) {
            super(view);
            this.binding = DownloadItemBinding.bind(view);
        }
    }
}
