/*
 * Builds a Retrofit client for the FCM endpoint with body-level logging, FcmAuthInterceptor and a
 * lenient Gson converter. Each construction replaces the shared static retrofit field.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Retrofit holder for the FCM endpoint. */
public class FcmRetrofitHolder {
    public static Retrofit retrofit;

    public FcmRetrofitHolder() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        client.addInterceptor(logging);
        // Added after the logger, which therefore logs requests without the content-type and key
        // headers this interceptor appends.
        client.addInterceptor(new FcmAuthInterceptor());
        OkHttpClient okHttpClient = client.build();

        Retrofit.Builder rx = new Retrofit.Builder();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gsonInstance = gsonBuilder.create();
        rx.addConverterFactory(GsonConverterFactory.create(gsonInstance));
        rx.baseUrl(ApiHost.url("https://fcm.googleapis.com/fcm/"));
        rx.client(okHttpClient);
        retrofit = rx.build();
    }
}
