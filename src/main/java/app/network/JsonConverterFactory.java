package app.network;

import app.tasks.LoadingItemBinding;

import http.BodyConverter;
import http.RestClient;

import json.GsonHelper;
import json.JsonAdapter;

import net.ResponseContent;

import types.TypeKey;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class JsonConverterFactory extends BodyConverter.Factory {
    public final GsonHelper gson;

    public JsonConverterFactory(GsonHelper gSonHelper) {
        this.gson = gSonHelper;
    }

    public static JsonConverterFactory create(GsonHelper gson) {
        return new app.network.JsonConverterFactory(gson);
    }

    /**
     * Uses a new GsonHelper with its default settings.
     */
    public static JsonConverterFactory createDefault(){
        return create(new GsonHelper());
    }

    @Override
    public final BodyConverter<ResponseContent, ?> responseConverter(Type type, Annotation[] annotationArr, RestClient restClient) {
        // The adapter is looked up for the requested type on every call, not cached here.
        JsonAdapter adapter = gson.adapterFor(TypeKey.get(type));
        return new LoadingItemBinding(this.gson, adapter, 20);
    }

    @Override
    public final BodyConverter requestConverter(Type type) {
        JsonAdapter adapter = gson.adapterFor(TypeKey.get(type));
        // Request bodies share this factory's helper, and the adapter comes from the same type
        // lookup.
        return new GsonRequestBodyConverter(this.gson, adapter);
    }
}
