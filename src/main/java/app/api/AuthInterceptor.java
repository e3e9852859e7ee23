package app.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import java.util.Objects;

import utils.UserSession;

/**
 * Adds app and session headers to each request unless it carries authorize: false. The kind value
 * decides which client type the target must be.
 */
public final class AuthInterceptor implements Interceptor {
    public final int kind;
    public final Object target;

    public AuthInterceptor(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) {
        switch (this.kind) {
            case 0:
                // Kind 0 requires target to be a non-null ApiClient. A wrong type throws
                // ClassCastException and null throws NullPointerException. The target is not
                // otherwise used.
                Objects.requireNonNull((ApiClient) this.target);
                // Only OkHttp's own chain works here; any other Chain implementation throws
                // ClassCastException.
                RealInterceptorChain realChain = (RealInterceptorChain) chain;
                Request request = realChain.f;
                Request.Builder builder = new Request.Builder(request);
                builder.method(request.c, request.e);
                builder.c.d("authorize");
                // This is an exact, case-sensitive match, so an absent header or a value such as
                // "False" still gets every header below. The value is read from the original
                // request, not from the builder.
                if (!"false".equals(request.d.a("authorize"))) {
                    builder.a("Client-Service", "ExampleApp");
                    builder.a("Auth-Key", "YOUR_AUTH_KEY");
                    String userId = UserSession.getInstance().getUserId();
                    builder.a("User-ID", userId);
                    String token = UserSession.getInstance().getToken();
                    builder.a("Authorization", token);
                    builder.a("user_app_category", " ");
                    builder.a("language", "en");
                    builder.a("device_type", "ANDROID");
                }
                return realChain.proceed(builder.b());
            default:
                // Any kind other than 0 lands here and requires a non-null SessionApiClient.
                Objects.requireNonNull((SessionApiClient) this.target);
                RealInterceptorChain realChain2 = (RealInterceptorChain) chain;
                Request request2 = realChain2.f;
                Request.Builder builder2 = new Request.Builder(request2);
                builder2.method(request2.c, request2.e);
                builder2.c.d("authorize");
                if (!"false".equals(request2.d.a("authorize"))) {
                    builder2.a("Client-Service", "ExampleApp");
                    builder2.a("Auth-Key", "YOUR_AUTH_KEY");
                    String userId2 = UserSession.getInstance().getUserId();
                    builder2.a("User-ID", userId2);
                    String token2 = UserSession.getInstance().getToken();
                    builder2.a("Authorization", token2);
                    builder2.a("user_app_category", " ");
                    builder2.a("language", "en");
                    builder2.a("device_type", "ANDROID");
                }
                return realChain2.proceed(builder2.b());
        }
    }
}
