package com.dalvero.cpb.entity;

import java.io.Serializable;

public class OrderBaseEntity implements Serializable {
    /**
     * A primitive int, so it is 0 when unset, and 0 matches none of the OrderListResp type codes.
     */
    public int orderType;
    public String orderNo;
}
