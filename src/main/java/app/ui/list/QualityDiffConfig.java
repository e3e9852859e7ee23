package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.EncryptedRecordModel;

import java.util.Objects;

/** Diff of quality rows: a row is the same item when its quality is the same. */
public final class QualityDiffConfig extends DiffUtil.ItemCallback<EncryptedRecordModel> {
    @Override
    public boolean areItemsTheSame(EncryptedRecordModel oldItem, EncryptedRecordModel newItem) {
        return Objects.equals(oldItem.getQuality(), newItem.getQuality());
    }

    @Override
    public boolean areContentsTheSame(EncryptedRecordModel oldItem, EncryptedRecordModel newItem) {
        return Objects.equals(oldItem.getQuality(), newItem.getQuality())
                && Objects.equals(oldItem.getPath(), newItem.getPath());
    }
}
