/*
 * Receives the Firebase ID token after a Google sign-in and continues the login. It stores the
 * token in the login manager, then calls socialSignIn on the authentication view model with device
 * details and the Google account. All the state it uses comes from the activity of the enclosing
 * GoogleSignInCompleteListener.
 */
package app.listeners;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.auth.GetTokenResult;
import logging.Logger;

public final class GoogleSignInSuccessListener implements OnSuccessListener {

    public final GoogleSignInCompleteListener outer;
    public final GoogleSignInAccount account;

    public GoogleSignInSuccessListener(GoogleSignInCompleteListener outer, GoogleSignInAccount account) {
        this.outer = outer;
        this.account = account;
    }

    @Override
    public final void onSuccess(Object tokenResult) {
        final GoogleSignInCompleteListener outer = this.outer;
        GoogleSignInAccount account = this.account;
        // The Task result arrives as Object and is cast to GetTokenResult; any other type would
        // throw ClassCastException.
        GetTokenResult result = (GetTokenResult) tokenResult;
        String token = result.getToken();
        // The token is stored before socialSignIn, so the login manager passed into that call
        // already holds it.
        outer.activity.loginManager.setFirebaseToken(token);
        // The token value itself is kept out of the log
        Logger.debug("FireBaseToken received");

        // socialSignIn runs even when the token is null; the null check below only changes the log
        // message.
        outer.activity.authenticationViewModel.socialSignIn(
                outer.activity,
                outer.activity.deviceHelper.getDeviceId(),
                outer.activity.deviceHelper.getDeviceModel(),
                outer.activity.deviceHelper.getDeviceName(),
                outer.activity.deviceHelper.getOsVersion(),
                outer.activity.loginManager,
                outer.activity.progressDialog,
                outer.activity.loginCallback,
                0,
                account,
                null
        );

        if (token != null) {
            Logger.debug("Token Generated Successfully");
        } else {
            Logger.debug("User Token Null");
        }
    }
}
