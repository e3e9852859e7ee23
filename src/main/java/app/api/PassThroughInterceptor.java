package app.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/** Re-issues the request with its own method and body, adding no headers. */
public final class PassThroughInterceptor implements Interceptor {
    /**
     * The interceptor is stateless, so one shared instance serves every client.
     */
    public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // Requires OkHttp's own chain; any other Chain implementation throws ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request request = realChain.f;
        Request.Builder builder = new Request.Builder(request);
        builder.method(request.c, request.e);
        return realChain.proceed(builder.b());
    }
}
