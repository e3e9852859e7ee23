/*
 * Sorts course installation models by installment number, ascending.
 */
package app.listeners;

import com.tornevo.core.model.CourseInstallationModel;

import java.util.Comparator;

public final class InstallationNoComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Integer.compare cannot overflow the way subtraction can; for example, 2 against 5 gives
        // a negative result.
        return Integer.compare(((CourseInstallationModel) first).getInsNo(), ((CourseInstallationModel) second).getInsNo());
    }
}
