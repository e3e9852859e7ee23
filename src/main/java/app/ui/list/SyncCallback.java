package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.MatchedQuestion;

import java.util.Objects;

/**
 * Diff callback of DoubtsAdapter: rows are matched by their recognised question text; contents are
 * compared with the model's equals.
 */
public final class SyncCallback extends DiffUtil.ItemCallback<MatchedQuestion> {

    @Override
    public boolean areItemsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Objects.equals(oldItem.getOcrText(), newItem.getOcrText());
    }

    @Override
    public boolean areContentsTheSame(MatchedQuestion oldItem, MatchedQuestion newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
