package app.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/**
 * Adds a fixed JSON content type and server key to every request. Nothing here depends on the user
 * session.
 */
public final class FcmAuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f;
        Request.Builder builder = new Request.Builder(request);
        builder.method(request.c, request.e);
        builder.a("Content-Type", "application/json");
        builder.a("Authorization", "key=YOUR_FCM_SERVER_KEY");
        return realChain.proceed(builder.b());
    }
}
