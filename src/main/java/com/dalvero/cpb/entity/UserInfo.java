/*
 * Read-only user profile that the login, phone check and profile calls in the presenters receive
 * as response data: a numeric id, session token, nickname, mobile, sex code, birthday, address and
 * avatar location, all filled from outside.
 */
package com.dalvero.cpb.entity;

public class UserInfo {

    /**
     * An int, so a profile without an id reads as 0, not null.
     */
    private int userID;
    private String token;
    private String userName;  // 昵称
    private String mobile;
    private String sex;  // 1：男，2：女
    private String birthday;  // yyyy-MM-dd
    private String address;
    private String headImg;  // 头像地址

    public int getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getHeadImg() {
        return headImg;
    }
}
