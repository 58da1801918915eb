/*
 * Response bean for a user record: a numeric userId, several strings and two untyped fields,
 * exposed through plain accessors.
 */
package com.dalvero.cpb.entity;

public class KeystoreResp {

    /**
     * Primitive int, so an unset userId reads as 0 rather than null.
     */
    private int userId;
    private String xnCoin;
    /**
     * starPower and passwd are typed Object, so any value shape is accepted; callers must check
     * the runtime type and cast before use.
     */
    private Object starPower;
    private String accountAddr;
    private Object passwd;
    private String keyStore;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getXnCoin() {
        return xnCoin;
    }

    public void setXnCoin(String xnCoin) {
        this.xnCoin = xnCoin;
    }

    public Object getStarPower() {
        return starPower;
    }

    public void setStarPower(Object starPower) {
        this.starPower = starPower;
    }

    public String getAccountAddr() {
        return accountAddr;
    }

    public void setAccountAddr(String accountAddr) {
        this.accountAddr = accountAddr;
    }

    public Object getPasswd() {
        return passwd;
    }

    public void setPasswd(Object passwd) {
        this.passwd = passwd;
    }

    public String getKeyStore() {
        return keyStore;
    }

    public void setKeyStore(String keyStore) {
        this.keyStore = keyStore;
    }
}
