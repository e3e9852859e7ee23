package app.api;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Body logging only, no header interceptor, and the scalars converter in place of Gson. The static
 * field is replaced on each construction.
 */
public class JwManifestRetrofitHolder {
    public static Retrofit retrofit;

    public JwManifestRetrofitHolder() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        client.addInterceptor(logging);
        OkHttpClient okHttpClient = client.build();
        Retrofit.Builder rx = new Retrofit.Builder();
        rx.addConverterFactory(ScalarsConverterFactory.create());
        rx.baseUrl(ApiHost.url("https://cdn.jwplayer.com/manifests/"));
        rx.client(okHttpClient);
        retrofit = rx.build();
    }
}
