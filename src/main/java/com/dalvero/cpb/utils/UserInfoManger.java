/*
 * Reads and writes the logged-in user's values in one SharedPreferences file named by
 * TravelAppConfig.SP_APP_KEY. Every call fetches the preferences from the application again, so
 * the singleton holds no state of its own.
 */
package com.dalvero.cpb.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvero.cpb.TravelApplication;
import com.dalvero.cpb.base.TravelAppConfig;

/**
 * 当前登录用户：用户 ID、token、定位，保存在 SharedPreferences 里，重启后仍在
 */
public class UserInfoManger {

    private static final UserInfoManger sUserInfoManger = new UserInfoManger();

    public static UserInfoManger getInstance() {
        return sUserInfoManger;
    }

    private SharedPreferences sp() {
        return TravelApplication.getTravelApplication().getSharedPreferences(TravelAppConfig.SP_APP_KEY, Context.MODE_PRIVATE);
    }

    public int getUserId() {
        // Returns 0 when no user has been saved.
        return sp().getInt("userId", 0);
    }

    public String getAppToken() {
        return sp().getString("token", "");
    }

    /**
     * Returns an empty string until a longitude has been stored.
     */
    public String getLontitude() {
        return sp().getString("longitude", "");
    }

    public String getLatitude() {
        return sp().getString("latitude", "");
    }

    /**
     * 登录成功后保存用户
     */
    public void saveUser(int userId, String token, String userName) {
        // apply writes to disk in the background, but the cached SharedPreferences instance holds
        // the new values at once, so a following getUserId already sees them.
        sp().edit().putInt("userId", userId).putString("token", token).putString(TravelAppConfig.SP_USER_NAME, userName).apply();
    }
}
