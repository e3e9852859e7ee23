package app.api;

import okhttp3.HttpUrl;

/**
 * The one setting that points every backend host of the app at another address (such as the
 * server replacement on loopback): the system property {@value #PROPERTY}, e.g.
 * {@code http://127.0.0.1:8080/}. Unset, the code's own hosts stay.
 */
public final class ApiHost {
    public static final String PROPERTY = "app.api.host";

    private ApiHost() {
    }

    /** The given base URL, moved to the configured address with its path kept. */
    public static String url(String defaultUrl) {
        String host = System.getProperty(PROPERTY);
        if (host == null || host.isEmpty()) {
            return defaultUrl;
        }
        return HttpUrl.get(host).newBuilder().encodedPath(HttpUrl.get(defaultUrl).encodedPath()).build().toString();
    }
}
