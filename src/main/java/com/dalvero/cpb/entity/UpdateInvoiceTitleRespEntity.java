/*
 * Extends AddInvoiceTitleReqEntity with a single id field that can only be set.
 */
package com.dalvero.cpb.entity;

public class UpdateInvoiceTitleRespEntity extends AddInvoiceTitleReqEntity {

    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
