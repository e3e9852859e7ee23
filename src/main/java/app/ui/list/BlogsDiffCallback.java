package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.NewBlogsDataModel;

import java.util.Objects;

/**
 * Diff callback of NewBlogsAdapter: rows are matched by content link; contents are compared with
 * the model's equals.
 */
public final class BlogsDiffCallback extends DiffUtil.ItemCallback<NewBlogsDataModel> {

    @Override
    public boolean areItemsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
        return Objects.equals(oldItem.getContentUrl(), newItem.getContentUrl());
    }

    @Override
    public boolean areContentsTheSame(NewBlogsDataModel oldItem, NewBlogsDataModel newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
