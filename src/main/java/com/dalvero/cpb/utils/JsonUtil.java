/*
 * Shares one Gson instance for converting objects to JSON and back; Gson can be used from several
 * threads.
 */
package com.dalvero.cpb.utils;

import com.google.gson.Gson;

public class JsonUtil {

    private static Gson mGson = new Gson();

    public static String toJson(Object object) {
        return mGson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return mGson.fromJson(json, clazz);
    }
}
