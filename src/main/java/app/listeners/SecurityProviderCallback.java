package app.listeners;

/**
 * Only logs the outcome of the security provider install. A failure records its error code and
 * nothing more happens.
 */
public final class SecurityProviderCallback implements bb.a.a_2 {

    @Override
    public final void a(int errorCode) {
        timber.log.Timber.d("New security provider install failed.%s", errorCode);
    }

    @Override
    public final void b() {
        timber.log.Timber.d("New security provider installed.");
    }
}
