/*
 * Builds a Retrofit client for the classes API and keeps it in the instance field, so each
 * construction gives an independent client. The OkHttp client uses the socket factory and first
 * trust manager from CustomSslSocketFactory and 5-second connect, write and read timeouts.
 * AuthInterceptor in mode 0 runs first, then logging. Responses are parsed with a lenient Gson
 * converter.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import utils.CustomSslSocketFactory;

public class ApiClient {
    public Retrofit retrofit;
    public CustomSslSocketFactory tlsHelper;

    public ApiClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        try {
            tlsHelper = new CustomSslSocketFactory();
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The first trust manager is cast to X509TrustManager because OkHttp takes one alongside
        // the socket factory to verify certificate chains.
        builder.sslSocketFactory(tlsHelper, (X509TrustManager) tlsHelper.trustManagers[0]);
        // 5-second timeouts
        builder.connectTimeout(5L, TimeUnit.SECONDS);
        builder.writeTimeout(5L, TimeUnit.SECONDS);
        builder.readTimeout(5L, TimeUnit.SECONDS);
        // Added before the logger, so OkHttp runs it first and the logger sees its headers.
        // Passing this with kind 0 selects the ApiClient branch in AuthInterceptor.
        builder.addInterceptor(new AuthInterceptor(this, 0));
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
        this.retrofit = builder1.build();
    }

}
