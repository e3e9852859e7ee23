/*
 * Three suspension states; getEntries returns one EnumEntries list, built once from values() when
 * the enum loads.
 */
package app.coroutines;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum SuspendState {

    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    private static final EnumEntries<SuspendState> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<SuspendState> getEntries() {
        return ENTRIES;
    }
}
