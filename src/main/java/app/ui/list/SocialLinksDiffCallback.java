package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialLinksModel;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // areContentsTheSame compares whole items through Intrinsics.areEqual.
        return Intrinsics.areEqual((SocialLinksModel) oldItem, (SocialLinksModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // areItemsTheSame matches items by getPosition alone. No other field is compared.
        return ((SocialLinksModel) oldItem).getPosition() == ((SocialLinksModel) newItem).getPosition();
    }
}
