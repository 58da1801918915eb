package com.dalvero.cpb.entity;

/**
 * 订单（主单及其机票、酒店明细）
 */
public class SuperOrderRespEntity extends OrderMainBean {
}
