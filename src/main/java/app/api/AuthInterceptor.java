/*
 * Adds the shared client headers, the session's user ID and token, and fixed language and
 * device-type headers to each request, unless the request carries an authorize header of false.
 * One class serves two clients: kind 0 goes with an ApiClient target and any other kind with a
 * SessionApiClient target. Both branches rewrite the request the same way.
 */
package app.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Objects;

import app.utils.UserSession;

public final class AuthInterceptor implements Interceptor {
    /**
     * Chooses the branch in intercept: ApiClient passes 0 and SessionApiClient passes 1.
     */
    public final int kind;
    /**
     * Only null-checked and cast in intercept. The cast throws ClassCastException if its type
     * doesn't match kind.
     */
    public final Object target;

    public AuthInterceptor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((ApiClient) this.target);
                Interceptor.Chain realChain = chain;
                Request request = realChain.request();
                Request.Builder builder = request.newBuilder();
                builder.method(request.method(), request.body());
                // Only the built copy loses the marker, while the check below reads the original,
                // unchanged request. A request sent with authorize: false therefore reaches the
                // server with neither the marker nor any auth headers.
                builder.removeHeader("authorize");
                if (!"false".equals(request.header("authorize"))) {
                    // addHeader appends, so a header of the same name already on the request stays
                    // next to the new one.
                    builder.addHeader("Client-Service", "ExampleApp");
                    builder.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    String userId = UserSession.getInstance().getUserId();
                    builder.addHeader("User-ID", userId);
                    String token = UserSession.getInstance().getToken();
                    builder.addHeader("Authorization", token);
                    builder.addHeader("user_app_category", " ");
                    builder.addHeader("language", "en");
                    builder.addHeader("device_type", "ANDROID");
                }
                return realChain.proceed(builder.build());
            default:
                Objects.requireNonNull((SessionApiClient) this.target);
                Interceptor.Chain realChain2 = chain;
                Request request2 = realChain2.request();
                Request.Builder builder2 = request2.newBuilder();
                builder2.method(request2.method(), request2.body());
                builder2.removeHeader("authorize");
                if (!"false".equals(request2.header("authorize"))) {
                    builder2.addHeader("Client-Service", "ExampleApp");
                    builder2.addHeader("Auth-Key", "YOUR_AUTH_KEY");
                    String userId2 = UserSession.getInstance().getUserId();
                    builder2.addHeader("User-ID", userId2);
                    String token2 = UserSession.getInstance().getToken();
                    builder2.addHeader("Authorization", token2);
                    builder2.addHeader("user_app_category", " ");
                    builder2.addHeader("language", "en");
                    builder2.addHeader("device_type", "ANDROID");
                }
                return realChain2.proceed(builder2.build());
        }
    }
}
