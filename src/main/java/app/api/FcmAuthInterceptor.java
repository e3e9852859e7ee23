/*
 * Appends a JSON content type and a fixed server-key Authorization header to each request before
 * passing it on. It reads no session data, and FcmRetrofitHolder installs it for the FCM endpoint.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class FcmAuthInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder builder = request.newBuilder();
        builder.method(request.method(), request.body());
        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Authorization", "key=YOUR_FCM_SERVER_KEY");
        return realChain.proceed(builder.build());
    }
}
