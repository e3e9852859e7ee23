package app.listeners;

/**
 * Both outcomes are only logged, and neither changes app state.
 */
public final class SslProviderInstallCallback implements bb.a.a_2 {
    @Override
    public final void b() {
        timber.log.Timber.d("SSLFix New security provider installed.");
    }

    @Override
    public final void a(int errorCode) {
        timber.log.Timber.d("SSLFix New security provider install failed. %s", errorCode);
    }
}
