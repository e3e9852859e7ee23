/*
 * Builds a Retrofit client for the website host with a default Gson converter, parsing without the
 * lenient setting the other holders use. The logger is set to NONE, so nothing is logged. Each
 * construction overwrites the static field.
 */
package app.api;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class TempWebsiteRetrofitHolder {
    public static Retrofit retrofit;

    public TempWebsiteRetrofitHolder() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        client.addInterceptor(logging);
        OkHttpClient okHttpClient = client.build();

        Retrofit.Builder rx = new Retrofit.Builder();
        rx.addConverterFactory(GsonConverterFactory.create());
        rx.baseUrl(ApiHost.url("https://website.example/"));
        rx.client(okHttpClient);
        retrofit = rx.build();
    }
}
