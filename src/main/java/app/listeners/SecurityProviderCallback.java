package app.listeners;

/**
 * Only logs the outcome of the security provider install. A failure records its error code and
 * nothing more happens.
 */
public final class SecurityProviderCallback implements bb.a.a_2 {

    @Override
    public final void a(int errorCode) {
        fn.a.b("New security provider install failed.%s", errorCode);
    }

    @Override
    public final void b() {
        fn.a.b("New security provider installed.");
    }
}
