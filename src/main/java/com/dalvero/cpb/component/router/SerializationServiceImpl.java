/*
 * Gson-backed JSON serialization service registered as a route at /service/json. init must run
 * before any conversion because it creates the Gson instance. json2Object and object2Json log
 * their input at warning level before converting, while parseObject accepts a full Type such as a
 * generic one.
 */
package com.dalvero.cpb.component.router;

import android.content.Context;
import android.util.Log;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class SerializationServiceImpl implements SerializationService{
    private Gson mGson;
    @Override
    public void init(Context context) {
        mGson = new Gson();
    }

    @Override
    public <T> T json2Object(String text, Class<T> clazz) {
        Log.w("TAG", "text---" + text);
        return mGson.fromJson(text, clazz);
    }

    @Override
    public String object2Json(Object inst) {
        Log.w("TAG", "Object---" + inst);
        return mGson.toJson(inst);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return mGson.fromJson(input, clazz);
    }

}
