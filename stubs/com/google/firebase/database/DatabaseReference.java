// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database, not served): a path in the database.
package com.google.firebase.database;

public class DatabaseReference {

    private final String path;

    public DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path.isEmpty() ? pathString : path + "/" + pathString);
    }

    /** The last part of the path, or null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }
}
