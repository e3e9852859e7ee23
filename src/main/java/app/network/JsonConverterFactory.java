/*
 * Retrofit converter factory built on one Gson instance. Request bodies go through
 * GsonRequestBodyConverter, using an adapter looked up for the declared type. Responses are handed
 * to Retrofit's GsonConverterFactory with the same Gson, so both directions share one
 * configuration.
 */
package app.network;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends Converter.Factory {
    public final Gson gson;

    public JsonConverterFactory(Gson gSonHelper) {
        this.gson = gSonHelper;
    }

    public static JsonConverterFactory create(Gson gson) {
        return new app.network.JsonConverterFactory(gson);
    }

    /**
     * Uses a new Gson with its default settings.
     */
    public static JsonConverterFactory createDefault(){
        return create(new Gson());
    }

    @Override
    public final Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, Retrofit restClient) {
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        // A new GsonConverterFactory is created on every call; it reads response bodies with this
        // factory's Gson settings.
        return GsonConverterFactory.create(this.gson).responseBodyConverter(type, annotationArr, restClient);
    }

    @Override
    public final Converter requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // getAdapter throws if Gson cannot build an adapter for type, so such a type fails when
        // Retrofit looks up the converter rather than when a request is sent.
        TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter(this.gson, adapter);
    }
}
