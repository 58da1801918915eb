/*
 * Mutable invoice title record with a getter and setter for each of its five fields: a string id,
 * an int type, the title, a number and the isNormal flag.
 */
package com.dalvero.cpb.entity;

public class InvoiceTitleRespEntity {

    private String id;
    private int type;
    private String title;
    private String num;
    /**
     * Held as an int, so an unset flag reads as 0, as type does.
     */
    private int isNormal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(int isNormal) {
        this.isNormal = isNormal;
    }
}
