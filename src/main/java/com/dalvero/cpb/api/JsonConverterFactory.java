/*
 * Retrofit converter factory that handles response bodies only. For each declared return type it
 * asks one shared Gson instance for a matching adapter, then streams the body through that
 * adapter.
 */
package com.dalvero.cpb.api;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 把返回的 JSON 转成 TravelResp（请求体由 TravelApi 自己拼成 JSON）
 */
public class JsonConverterFactory extends Converter.Factory {

    private final Gson mGson = new Gson();

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved when the converter is built, so each conversion only parses.
        final TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.fromJson(value.charStream());
                } finally {
                    value.close();
                }
            }
        };
    }
}
