package app.ui.list;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Objects;

/**
 * areContentsTheSame requires whole-model equality; two null models match only each other.
 * areItemsTheSame compares only getType,
 * so items with equal types match even if other fields differ, and it throws on a null model.
 */
public final class NavDrawerDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        NavDrawerModel navDrawerModel = (NavDrawerModel) oldItem;
        NavDrawerModel navDrawerModel2 = (NavDrawerModel) newItem;
        return Objects.equals(navDrawerModel, navDrawerModel2);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NavDrawerModel navDrawerModel = (NavDrawerModel) oldItem;
        NavDrawerModel navDrawerModel2 = (NavDrawerModel) newItem;
        return Objects.equals(navDrawerModel.getType(), navDrawerModel2.getType());
    }
}
