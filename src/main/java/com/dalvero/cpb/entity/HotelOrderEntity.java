/*
 * Mutable public-field holder for one hotel order row: name, stay dates, price and a type, all as
 * strings.
 */
package com.dalvero.cpb.entity;

/**
 * 酒店订单实体类
 */
public class HotelOrderEntity {
    /** 酒店名称 */
    public String hotelName;
    /** 入住时间 */
    public String startTime;
    /** 离店时间 */
    public String endTime;
    /** 订单价格 */
    public String price;
    public String type;
}
