package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.SocialHelpModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * a compares whole models with Intrinsics.areEqual, while b compares only the getIcon() results
 * with ==.
 */
public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((SocialHelpModel) oldItem, (SocialHelpModel) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        SocialHelpModel oldModel = (SocialHelpModel) oldItem;
        SocialHelpModel newModel = (SocialHelpModel) newItem;
        return oldModel.getIcon() == newModel.getIcon();
    }
}
