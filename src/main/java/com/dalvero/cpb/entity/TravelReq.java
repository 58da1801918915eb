/*
 * Generic request envelope: the payload of type T travels beside signature, version, user id,
 * token, platform, device and location strings. It has setters only. The presenters in this
 * document set only data, so they leave the other fields at their defaults.
 */
package com.dalvero.cpb.entity;

/**
 * 请求公共参数，业务数据放在 data 中
 */
public class TravelReq<T> {

    private String sign;
    private String appVersion;
    /**
     * An int, so an unset user id reads as 0 rather than null.
     */
    private int userID;
    private String token;
    private String platform;
    private String deviceID;
    private String longitude;
    private String latitude;
    private T data;

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setData(T data) {
        this.data = data;
    }
}
