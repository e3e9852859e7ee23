package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

/** Authenticated gateway for {@link ApiService} against a caller-supplied base URL. */
public final class ConfigurableApi {
    /**
     * This field is static and holds the client from the most recent constructor; each instance's
     * getService uses its own client, built with the base URL it was given.
     */
    public static Retrofit retrofit;

    private final Retrofit ownRetrofit;

    public ConfigurableApi(String baseUrl) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(httpLoggingInterceptor);
        builder.addInterceptor(AuthTokenInterceptor.INSTANCE);
        OkHttpClient okHttpClient = builder.build();

        Retrofit.Builder rx2Builder = new Retrofit.Builder();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        rx2Builder.addConverterFactory(gsonConverterFactory);
        // Retrofit rejects a base URL whose path does not end in "/" and throws on null.
        rx2Builder.baseUrl(ApiHost.url(baseUrl));
        rx2Builder.client(okHttpClient);
        ownRetrofit = rx2Builder.build();
        retrofit = ownRetrofit;
    }

    public final ApiService getService() {
        Retrofit retrofit = this.ownRetrofit;
        // Throws NullPointerException if no client has been built yet.
        Intrinsics.checkNotNull(retrofit);
        Object service = retrofit.create(ApiService.class);
        return (ApiService) service;
    }
}
