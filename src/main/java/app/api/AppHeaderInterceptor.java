package app.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import utils.UserSession;

/**
 * Adds the app headers and User-ID to every request. Unlike AuthInterceptor, it neither reads nor
 * touches an authorize header and sends no Authorization token.
 */
public final class AppHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f;
        Request.Builder builder = new Request.Builder(request);
        builder.method(request.c, request.e);
        builder.a("Client-Service", "ExampleApp");
        builder.a("Auth-Key", "YOUR_AUTH_KEY");
        String userId = UserSession.getInstance().getUserId();
        builder.a("User-ID", userId);
        return realChain.proceed(builder.b());
    }
}
