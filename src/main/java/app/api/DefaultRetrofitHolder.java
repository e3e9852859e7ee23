/*
 * Builds a Retrofit client for the classes API with body-level logging, a pass-through interceptor
 * and a lenient Gson converter. It is stored in a static field that each construction overwrites,
 * so all readers share whichever client was built last.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Retrofit holder whose requests carry no extra headers. */
public class DefaultRetrofitHolder {
    public static Retrofit retrofit;

    public DefaultRetrofitHolder() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        client.addInterceptor(logging);
        // Runs after the logger, so requests are logged as received. This interceptor only
        // rebuilds each request with the same method and body.
        client.addInterceptor(PassThroughInterceptor.INSTANCE);
        OkHttpClient okHttpClient = client.build();

        Retrofit.Builder rx = new Retrofit.Builder();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gsonInstance = gsonBuilder.create();
        rx.addConverterFactory(GsonConverterFactory.create(gsonInstance));
        rx.baseUrl(ApiHost.url("https://classes-api.example/"));
        rx.client(okHttpClient);
        retrofit = rx.build();
    }
}
