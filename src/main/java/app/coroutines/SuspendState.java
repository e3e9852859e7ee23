package app.coroutines;

import enums.EntryList;
import util.EnumUtils;

public enum SuspendState {

    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;

    /**
     * Built once at class load from values(), so the list keeps declaration order and getEntries
     * returns the same instance every call.
     */
    private static final EntryList<SuspendState> ENTRIES = EnumUtils.entriesOf(values());

    public static EntryList<SuspendState> getEntries() {
        return ENTRIES;
    }
}
