/*
 * Install listener for ProviderInstaller that only logs the outcome, adding the error code when
 * installation fails.
 */
package app.listeners;

public final class SecurityProviderCallback implements com.google.android.gms.security.ProviderInstaller.ProviderInstallListener {

    @Override
    public final void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent) {
        // errorCode fills the %s placeholder, right after the message.
        timber.log.Timber.d("New security provider install failed.%s", errorCode);
    }

    @Override
    public final void onProviderInstalled() {
        timber.log.Timber.d("New security provider installed.");
    }
}
