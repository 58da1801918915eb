/*
 * Write-only request carrying a problem title, its content, and the reporter's mobile, name and
 * id. Every field is a String set through a setter and never read in this class.
 */
package com.dalvero.cpb.entity;

public class AddProblemReq {

    private String title;
    private String content;
    private String mobile;
    private String userName;
    private String userId;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
