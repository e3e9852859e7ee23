package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;
import app.utils.UserSession;

/**
 * Adds the per-user authorization headers (User-ID, Authorization, etc.) to any outgoing
 * request that does not carry an {@code authorize: false} header. Used by {@link ConfigurableApi}.
 */
public final class AuthTokenInterceptor implements Interceptor {
    public static final AuthTokenInterceptor INSTANCE = new AuthTokenInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Requires OkHttp's own chain; other Chain implementations throw ClassCastException.
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        // The "authorize" marker header is removed before the request is sent.
        builder.removeHeader("authorize");
        // The comparison is null-safe, so an absent header still gets the headers below. Unlike
        // AuthInterceptor, user_app_category and device_type are not sent.
        if (!Intrinsics.areEqual("false", request.header("authorize"))) {
            builder.addHeader("Client-Service", "ExampleApp");
            builder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
            String userId = UserSession.getInstance().getUserId();
            builder.addHeader("User-ID", userId);
            String token = UserSession.getInstance().getToken();
            builder.addHeader("Authorization", token);
            builder.addHeader("language", "en");
        }
        return realChain.proceed(builder.build());
    }
}
