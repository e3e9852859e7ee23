/*
 * getInstance is synchronized and creates one YoutubeApiClient lazily. Its constructor builds a
 * Retrofit client with a default Gson converter and no OkHttp client of its own, so Retrofit
 * supplies a default one. getService reads the static field, so a direct constructor call replaces
 * that client for every caller.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** Unauthenticated client for the YouTube Data API v3. */
public class YoutubeApiClient {
    public static Retrofit retrofit;
    public static YoutubeApiClient instance;

    public YoutubeApiClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.baseUrl(ApiHost.url("https://www.googleapis.com/youtube/v3/"));
        retrofit = builder.build();
    }

    public static synchronized YoutubeApiClient getInstance() {
        if (instance == null) {
            instance = new YoutubeApiClient();
        }
        return instance;
    }

    public final ApiService getService() {
        return retrofit.create(ApiService.class);
    }
}
