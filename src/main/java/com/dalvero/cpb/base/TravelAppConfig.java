/*
 * Holds shared string key constants for the app, grouped as SP keys and order keys.
 */
package com.dalvero.cpb.base;

/**
 * 常量
 */
public class TravelAppConfig {


    public static final String SP_APP_KEY = "TRAVEL_APP";
    public static final String SP_USER_NAME = "userName";

    public static final String ORDER_LIST_KEY = "orderListKey";
    public static final String AIR_TICKET_ORDER_KEY = "airTicketOrderKey";
}
