/*
 * The token is saved to the login manager before socialSignIn runs. socialSignIn is called whether
 * or not the token is null, and the null check afterwards only picks which debug line is logged.
 */
package app.listeners;

import android.widget.ProgressBar;

import com.tornevo.core.activity.SignUpActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Runs once a Firebase token arrives and then signs the user in through authViewModel with the
 * device's details and the Google account.
 */
public final class GoogleSignInSuccessListener2 implements OnSuccessListener {
    public final SignUpActivity signUpActivity;
    public final GoogleSignInAccount account;

    public GoogleSignInSuccessListener2(
            final SignUpActivity signUpActivity,
            final GoogleSignInAccount account
    ) {
        this.signUpActivity = signUpActivity;
        this.account = account;
    }


    @Override
    public void onSuccess(Object o) {
        // A result of any type other than GetTokenResult throws ClassCastException here.
        com.google.firebase.auth.GetTokenResult token_result = (com.google.firebase.auth.GetTokenResult) o;
        String token = token_result.getToken();
        // The token is stored even when it is null, and the same login manager is then handed to
        // socialSignIn.
        signUpActivity.loginManager.setFirebaseToken(token);
        timber.log.Timber.d("FireBaseToken received");
        // Device id, model, name and OS version come from deviceHelper in that order, followed by
        // the progress bar, the sign-in listener, a fixed 0, the account captured at construction
        // and a null.
        signUpActivity.authViewModel.socialSignIn(
                signUpActivity,
                signUpActivity.deviceHelper.getDeviceId(),
                signUpActivity.deviceHelper.getDeviceModel(),
                signUpActivity.deviceHelper.getDeviceName(),
                signUpActivity.deviceHelper.getOsVersion(),
                signUpActivity.loginManager,
                (ProgressBar) signUpActivity.binding.progressBar,
                signUpActivity.signInListener,
                0,
                account,
                null
        );
        // This runs only for logging, after sign-in has already been started with whatever token
        // arrived.
        if (token != null) {
            timber.log.Timber.d("Token Generated Successfully");
        } else {
            timber.log.Timber.d("User Token Null");
        }
    }
}
