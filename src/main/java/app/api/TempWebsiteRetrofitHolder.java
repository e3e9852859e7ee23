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
        // At level NONE the logger is installed but records nothing.
        logging.d(HttpLoggingInterceptor.Level.NONE);
        client.a(logging);
        OkHttpClient okHttpClient = new OkHttpClient(client);

        Retrofit.Builder rx = new Retrofit.Builder();
        // Uses a default Gson, unlike the customised instance in the other holders.
        rx.addConverterFactory(GsonConverterFactory.create());
        rx.baseUrl("https://website.example/");
        rx.b = okHttpClient;
        retrofit = rx.c();
    }
}
