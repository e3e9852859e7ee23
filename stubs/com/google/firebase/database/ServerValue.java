// Stand-in for Firebase Realtime Database's ServerValue (com.google.firebase:firebase-database, not served).
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public final class ServerValue {

    /** Placeholder that the database replaces with the server's time when it is written. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
