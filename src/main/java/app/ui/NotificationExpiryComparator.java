/*
 * Sorts marketing notifications by ascending expiry value. Kotlin's compareValues places a null
 * expiry before any non-null one.
 */
package app.ui;

import com.tornevo.core.model.MarketingNotification;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class NotificationExpiryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((MarketingNotification) obj).getExpiryOn(), ((MarketingNotification) obj2).getExpiryOn());
    }
}
