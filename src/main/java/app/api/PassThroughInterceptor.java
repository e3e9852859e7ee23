/*
 * Rebuilds each request from itself with the same method and body and forwards it unchanged. The
 * shared INSTANCE holds no state, so one object can serve several clients.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Re-issues the request with its own method and body, adding no headers. */
public final class PassThroughInterceptor implements Interceptor {
    public static final PassThroughInterceptor INSTANCE = new PassThroughInterceptor();

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        return realChain.proceed(builder.build());
    }
}
