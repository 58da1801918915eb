/*
 * Adds nothing to InvoiceTitleRespEntity; it is a distinct type carrying only the parent's
 * members.
 */
package com.dalvero.cpb.entity;

public class MyInvoiceEntity extends InvoiceTitleRespEntity {

}
