package app.ui.list;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Objects;

/**
 * a requires whole-model equality; two null models match only each other. b compares only getType,
 * so items with equal types match even if other fields differ, and it throws on a null model.
 */
public final class NavDrawerDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        NavDrawerModel navDrawerModel = (NavDrawerModel) oldItem;
        NavDrawerModel navDrawerModel2 = (NavDrawerModel) newItem;
        return Objects.equals(navDrawerModel, navDrawerModel2);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        NavDrawerModel navDrawerModel = (NavDrawerModel) oldItem;
        NavDrawerModel navDrawerModel2 = (NavDrawerModel) newItem;
        return Objects.equals(navDrawerModel.getType(), navDrawerModel2.getType());
    }
}
