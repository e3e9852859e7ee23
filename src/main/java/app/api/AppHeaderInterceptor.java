/*
 * Copies each request and appends the client-service, auth-key and current user-ID headers before
 * passing it on. Unlike AuthInterceptor, it adds no Authorization token and has no opt-out marker.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.utils.UserSession;

public final class AppHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        builder.addHeader("Client-Service", "ExampleApp");
        builder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
        String userId = UserSession.getInstance().getUserId();
        builder.addHeader("User-ID", userId);
        return realChain.proceed(builder.build());
    }
}
