/*
 * Receives the result of installing an updated security provider through Google Play services and
 * only logs it, with the error code on failure.
 */
package app.listeners;

public final class SslProviderInstallCallback implements com.google.android.gms.security.ProviderInstaller.ProviderInstallListener {
    @Override
    public final void onProviderInstalled() {
        timber.log.Timber.d("SSLFix New security provider installed.");
    }

    @Override
    public final void onProviderInstallFailed(int errorCode, android.content.Intent recoveryIntent) {
        timber.log.Timber.d("SSLFix New security provider install failed. %s", errorCode);
    }
}
