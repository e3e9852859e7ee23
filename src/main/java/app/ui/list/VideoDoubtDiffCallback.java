package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.Objects;

/**
 * Diff callback of VideoDoubtAdapter: rows are matched by doubt key; contents are compared with the
 * model's equals.
 */
public final class VideoDoubtDiffCallback extends DiffUtil.ItemCallback<VideoDoubtUserDataModel> {

    @Override
    public boolean areItemsTheSame(VideoDoubtUserDataModel oldItem, VideoDoubtUserDataModel newItem) {
        return Objects.equals(oldItem.getDoubtKey(), newItem.getDoubtKey());
    }

    @Override
    public boolean areContentsTheSame(VideoDoubtUserDataModel oldItem, VideoDoubtUserDataModel newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
