/*
 * Subclass of SuperOrderRespEntity that adds no fields or methods.
 */
package com.dalvero.cpb.entity;

public class OrderHotelDetailResp extends SuperOrderRespEntity {
}
