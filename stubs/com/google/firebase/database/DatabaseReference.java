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

    /** A new child under a unique key that sorts after the keys pushed before it. */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            pushed++;
            return child(String.format("-%013d%06d", System.currentTimeMillis(), pushed));
        }
    }

    private static long pushed;

    /** Writes the value here (null removes it); the listeners of this path and of the paths above and below hear it. */
    public void setValue(Object value) {
        FirebaseDatabase.getInstance().write(path, value);
    }

    /** The listener hears the value here now and after each change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().listen(path, listener);
        listener.onDataChange(new DataSnapshot(this, FirebaseDatabase.getInstance().read(path)));
        return listener;
    }

    /** The listener hears no more changes. */
    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.getInstance().unlisten(path, listener);
    }

    /** Runs the handler on a copy of the value here and writes what it returns, with no other write in between. */
    public void runTransaction(Transaction.Handler handler) {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        synchronized (database) {
            Transaction.Result result = handler.doTransaction(new MutableData(database.read(path)));
            database.write(path, result.data.getValue());
        }
        handler.onComplete(null, true, new DataSnapshot(this, database.read(path)));
    }
}
