// Stand-in for Firebase Realtime Database's ValueEventListener (com.google.firebase:firebase-database, not served): hears the value at a path, now and after each change.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
