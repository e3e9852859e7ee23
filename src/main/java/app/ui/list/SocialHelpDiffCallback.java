/*
 * Compares SocialHelpModel entries for DiffUtil. Both arguments are cast, so a list of any other
 * type fails with ClassCastException.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialHelpModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * areContentsTheSame compares whole models with Intrinsics.areEqual, while areItemsTheSame compares
 * only the getIcon() results with ==.
 */
public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SocialHelpModel oldModel = (SocialHelpModel) oldItem;
        SocialHelpModel newModel = (SocialHelpModel) newItem;
        // DiffUtil asks areContentsTheSame only about pairs this method reports as the same item.
        // So a model whose icon stays while other fields change is redrawn in place, not removed
        // and reinserted.
        return oldModel.getIcon() == newModel.getIcon();
    }
}
