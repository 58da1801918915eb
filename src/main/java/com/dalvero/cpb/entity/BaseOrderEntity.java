/*
 * Shared base for order list items; both subclasses shown return orderType from getItemType.
 */
package com.dalvero.cpb.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public abstract class BaseOrderEntity implements Serializable, MultiItemEntity {
    public int orderType;
    public String orderNo;
}
