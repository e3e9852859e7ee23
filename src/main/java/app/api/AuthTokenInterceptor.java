package app.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import kotlin.jvm.internal.Intrinsics;
import utils.UserSession;

/**
 * Adds the per-user authorization headers (User-ID, Authorization, etc.) to any outgoing
 * request that does not carry an {@code authorize: false} header. Used by {@link ConfigurableApi}.
 */
public final class AuthTokenInterceptor implements Interceptor {
    public static final AuthTokenInterceptor INSTANCE = new AuthTokenInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Requires OkHttp's own chain; other Chain implementations throw ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f;
        Request.Builder builder = new Request.Builder(request);
        builder.method(request.c, request.e);
        // The "authorize" marker header is removed before the request is sent.
        builder.c.d("authorize");
        // The comparison is null-safe, so an absent header still gets the headers below. Unlike
        // AuthInterceptor, user_app_category and device_type are not sent.
        if (!Intrinsics.areEqual("false", request.d.a("authorize"))) {
            builder.a("Client-Service", "ExampleApp");
            builder.a("Auth-Key", "YOUR_AUTH_KEY");
            String userId = UserSession.getInstance().getUserId();
            builder.a("User-ID", userId);
            String token = UserSession.getInstance().getToken();
            builder.a("Authorization", token);
            builder.a("language", "en");
        }
        return realChain.proceed(builder.b());
    }
}
