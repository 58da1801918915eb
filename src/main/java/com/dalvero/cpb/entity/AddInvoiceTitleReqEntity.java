/*
 * Write-only request for a new invoice title. It has setters but no getters, so its fields are
 * read only by reflection, as a JSON serializer does.
 */
package com.dalvero.cpb.entity;

public class AddInvoiceTitleReqEntity {

    private String type;
    private String title;
    private String num;
    private String isNormal;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }
}
