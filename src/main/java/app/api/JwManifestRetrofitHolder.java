package app.api;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dn.b_2;

/**
 * Body logging only, no header interceptor, and the b_2 converter in place of Gson. The static
 * field is replaced on each construction.
 */
public class JwManifestRetrofitHolder {
    public static Retrofit retrofit;

    public JwManifestRetrofitHolder() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor();
        logging.d(HttpLoggingInterceptor.Level.BODY);
        client.a(logging);
        OkHttpClient okHttpClient = new OkHttpClient(client);
        Retrofit.Builder rx = new Retrofit.Builder();
        rx.addConverterFactory(new b_2());
        rx.baseUrl("https://cdn.jwplayer.com/manifests/");
        rx.b = okHttpClient;
        retrofit = rx.c();
    }
}
