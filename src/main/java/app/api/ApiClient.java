package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import gm.c_2;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.X509TrustManager;

import utils.CustomSslSocketFactory;

/**
 * Builds a Retrofit client for the classes API with 5-second timeouts and the kind-0
 * AuthInterceptor.
 */
public class ApiClient {
    public Retrofit retrofit;
    public CustomSslSocketFactory tlsHelper;

    public ApiClient() {
        // No level is set, so the logger keeps its default.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        try {
            tlsHelper = new CustomSslSocketFactory();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // If construction failed above, tlsHelper is null and this line throws
        // NullPointerException. The first trust manager must be an X509TrustManager.
        builder.sslSocketFactory(tlsHelper, (X509TrustManager) tlsHelper.trustManagers[0]);
        // 5-second timeouts
        builder.u = c_2.b(5L);
        builder.w = c_2.b(5L);
        builder.v = c_2.b(5L);
        builder.c.add(new AuthInterceptor(this, 0));
        builder.c.add(httpLoggingInterceptor);
        OkHttpClient okHttpClient = new OkHttpClient(builder);

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.j = true;
        Gson gsonInstance = gsonBuilder.a();
        Retrofit.Builder builder1 = new Retrofit.Builder();
        builder1.baseUrl("https://classes-api.example/");
        GsonConverterFactory gsonConverterFactory = new GsonConverterFactory(gsonInstance);
        builder1.d.add(gsonConverterFactory);
        builder1.b = okHttpClient;
        this.retrofit = builder1.c();
    }

}
