// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth, not served): a plain stand-in that hands back the ID token it was made with.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {

    private final String uid;
    private final String idToken;

    public FirebaseUser(String uid, String idToken) {
        this.uid = uid;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
