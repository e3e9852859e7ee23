/*
 * Orders NavDrawerModel objects by ascending position, in the same way as
 * BottomNavPositionComparator; elements of any other type throw ClassCastException.
 */
package app.notifications;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((NavDrawerModel) first).getPosition(), ((NavDrawerModel) second).getPosition());
    }
}
