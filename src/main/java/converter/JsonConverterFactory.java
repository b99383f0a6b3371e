/*
 * Wraps Gson's Retrofit converter factory, built from the mapper's Gson instance, and forwards
 * both request and response conversion to it unchanged. As a result, the mapper's Gson setup
 * decides how bodies are written and read.
 */
package converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import json.JsonMapper;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Converts request and response bodies to and from JSON with the mapper.
 */
public final class JsonConverterFactory extends Converter.Factory {
    private final GsonConverterFactory json;

    public JsonConverterFactory(JsonMapper mapper) {
        // The factory is created once here; Retrofit then asks it for one converter per body type.
        this.json = GsonConverterFactory.create(mapper.gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return json.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return json.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
