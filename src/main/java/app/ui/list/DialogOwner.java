package app.ui.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowBinding;
import callbacks.LiveVideoView;
import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;

import java.util.List;

/**
 * The special classes: upcoming, live and recorded ones in the order given. The join button opens
 * the live player.
 */
public final class DialogOwner extends RecyclerView.Adapter<DialogOwner.ViewHolder> {
    public Context context;
    public List<LiveVideoModel> videos;
    public Dialog dialog;
    public boolean isFolderCourse;
    public LiveVideoView view;

    public DialogOwner(Context context, List<LiveVideoModel> videos, Dialog dialog, boolean isFolderCourse, LiveVideoView view) {
        this.context = context;
        this.videos = videos;
        this.dialog = dialog;
        this.isFolderCourse = isFolderCourse;
        this.view = view;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        LiveVideoModel video = this.videos.get(i);
        holder.binding.title.setText(video.getTitle());
        holder.button.setText(R.string.join);
        holder.button.setOnClickListener(v -> {
            new ViewModelProvider((FragmentActivity) this.context).get(SpecialClassViewModel.class).setSelectedLiveVideoModel(video);
            this.context.startActivity(new Intent(this.context, LivePlayer1Activity.class));
        });
        holder.binding.layout.setOnClickListener(v -> holder.button.performClick());
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;
        public final TextView button;

        public ViewHolder(View view) {
            super(view);
            this.binding = RowBinding.bind(view);
            this.button = this.binding.action;
        }
    }
}
