/*
 * Orders BottomNavModel objects by ascending position; elements of any other type throw
 * ClassCastException.
 */
package app.notifications;

import com.tornevo.core.model.BottomNavModel;

import java.util.Comparator;

public final class BottomNavPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((BottomNavModel) first).getPosition(), ((BottomNavModel) second).getPosition());
    }
}
