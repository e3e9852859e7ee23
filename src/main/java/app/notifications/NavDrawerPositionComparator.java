package app.notifications;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

/**
 * Compares NavDrawerModel entries by getPosition(). Any other element type fails the cast.
 */
public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return j5.k_2.k(((NavDrawerModel) first).getPosition(), ((NavDrawerModel) second).getPosition());
    }
}
