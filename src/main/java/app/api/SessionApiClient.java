/*
 * Builds and caches a Retrofit client for the classes API. It uses custom DNS, a custom TLS socket
 * factory, 60-second timeouts, AuthInterceptor in mode 1 and a lenient Gson converter, and
 * delivers async callbacks on the Android main thread. getInstance returns the cached client but
 * builds a fresh one while the session has no token or its user ID is "-2".
 */
package app.api;

import android.content.Context;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import network.CustomDns;
import app.utils.AppUtils;
import utils.CustomSslSocketFactory;
import app.utils.UserSession;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

/** Shared Retrofit client, rebuilt while no user session is available. */
public class SessionApiClient {
    /**
     * Shared cache that getInstance reads and replaces under its class lock.
     */
    public static SessionApiClient instance;
    public Retrofit retrofit;
    public CustomSslSocketFactory tlsHelper;

    public SessionApiClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        try {
            tlsHelper = new CustomSslSocketFactory();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        CustomDns dns = new CustomDns();
        builder.dns(dns);
        builder.sslSocketFactory(tlsHelper, (X509TrustManager) tlsHelper.trustManagers[0]);
        // Added before the logger, so the logger sees the headers this interceptor adds.
        builder.addInterceptor(new AuthInterceptor(this, 1));
        // 60-second timeouts
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.addInterceptor(httpLoggingInterceptor);
        OkHttpClient okHttpClient = builder.build();

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gsonInstance = gsonBuilder.create();
        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl(ApiHost.url("https://classes-api.example/"));
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gsonInstance);
        builder1.addConverterFactory(gsonConverterFactory);
        builder1.client(okHttpClient);
        // Retrofit runs enqueue callbacks through this executor, which posts them to a Handler on
        // the main looper.
        builder1.callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post);
        this.retrofit = builder1.build();
    }

    public static synchronized SessionApiClient getInstance(Context context) {
        // With an empty token, each call builds and stores a new client. Once a token is present
        // and the user ID is anything other than "-2", the last one built is reused. Callers
        // holding an earlier instance keep their old client.
        if (instance == null || AppUtils.isEmpty(UserSession.getInstance().getToken())
                || "-2".equals(UserSession.getInstance().getUserId())) {
            instance = new SessionApiClient();
        }
        return instance;
    }

    public final ApiService getService() {
        // Creates a new ApiService proxy from this instance's Retrofit on each call.
        return retrofit.create(ApiService.class);
    }
}
