package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** Retrofit holder whose requests carry no extra headers. */
public class DefaultRetrofitHolder {
    /**
     * This field is static, so every construction replaces it. It stays null until the first one.
     */
    public static Retrofit retrofit;

    public DefaultRetrofitHolder() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor();
        logging.d(HttpLoggingInterceptor.Level.BODY);
        client.a(logging);
        // Same host as ApiClient and SessionApiClient, but without their session headers or TLS
        // setup.
        client.a(PassThroughInterceptor.INSTANCE);
        OkHttpClient okHttpClient = new OkHttpClient(client);

        Retrofit.Builder rx = new Retrofit.Builder();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.j = true;
        Gson gsonInstance = gsonBuilder.a();
        rx.addConverterFactory(GsonConverterFactory.create(gsonInstance));
        rx.baseUrl("https://classes-api.example/");
        rx.b = okHttpClient;
        retrofit = rx.c();
    }
}
