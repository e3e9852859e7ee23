/*
 * Receives the result of linking a credential on the sign-in screen. On success it stores the
 * resulting user in the activity and requests an ID token, handing this listener and the Google
 * account to the next success listener. On failure it closes the progress dialog and shows a
 * toast.
 */
package app.listeners;

import android.content.Context;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.SignInActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;

import logging.Logger;

public final class GoogleSignInCompleteListener implements OnCompleteListener<AuthResult> {
    public final SignInActivity activity;
    public final GoogleSignInAccount account;

    public GoogleSignInCompleteListener(SignInActivity signInActivity, GoogleSignInAccount googleSignInAccount) {
        this.activity = signInActivity;
        this.account = googleSignInAccount;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful()) {
            Logger.debug("linkWithCredential:success");
            this.activity.currentUser = task.getResult().getUser();
            FirebaseUser firebaseUser = this.activity.currentUser;
            // Passing true forces a token refresh rather than using a cached token; failures go to
            // a shared failure listener object.
            firebaseUser.getIdToken(true).addOnSuccessListener(new GoogleSignInSuccessListener(this, this.account)).addOnFailureListener(FailureListener.tokenFailureListener);
            return;
        }
        // The progress dialog is closed here only on the failure path; on success this listener
        // leaves it open.
        this.activity.progressDialog.cancel();
        Logger.debug("linkWithCredential:failure %s", task.getException());
        Context context = this.activity;
        Toast.makeText(context, context.getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
    }
}
