/*
 * Extends OrderMain with display and grouping data for an order: date strings, status and pay-type
 * text, a cancellation-policy map, and lists of flight and hotel line beans. Every member is a
 * plain accessor, so no field is derived from another here.
 */
package com.dalvero.cpb.entity;

import java.util.List;
import java.util.Map;

public class OrderMainBean extends OrderMain {

    private String beginDate;
    private String endDate;
    private String statesText;
    private String payTypeText;
    /**
     * Keys are strings and values are untyped Object; readers must check each value's runtime type
     * before casting.
     */
    private Map<String, Object> cancelPolicy;
    /**
     * Both bean lists stay null until set, so iterate them only after a null check.
     */
    private List<OrderPlaneBean> orderPlaneBeanList;
    private List<OrderHotelBean> orderHotelBeanList;
    /**
     * start and end are primitive ints and read 0 when never set, unlike the nullable date strings
     * beside them.
     */
    private int start;
    private int end;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStatesText() {
        return statesText;
    }

    public String getPayTypeText() {
        return payTypeText;
    }

    public void setStatesText(String statesText) {
        this.statesText = statesText;
    }

    public void setPayTypeText(String payTypeText) {
        this.payTypeText = payTypeText;
    }

    public Map<String, Object> getCancelPolicy() {
        return cancelPolicy;
    }

    public void setCancelPolicy(Map<String, Object> cancelPolicy) {
        this.cancelPolicy = cancelPolicy;
    }

    public List<OrderPlaneBean> getOrderPlaneBeanList() {
        return orderPlaneBeanList;
    }

    public void setOrderPlaneBeanList(List<OrderPlaneBean> orderPlaneBeanList) {
        this.orderPlaneBeanList = orderPlaneBeanList;
    }

    public List<OrderHotelBean> getOrderHotelBeanList() {
        return orderHotelBeanList;
    }

    public void setOrderHotelBeanList(List<OrderHotelBean> orderHotelBeanList) {
        this.orderHotelBeanList = orderHotelBeanList;
    }
}
