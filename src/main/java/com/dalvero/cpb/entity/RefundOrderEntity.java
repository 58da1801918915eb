/*
 * Order list item whose item type is orderType; no constructor here sets it, so it stays 0 until
 * assigned.
 */
package com.dalvero.cpb.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RefundOrderEntity extends BaseOrderEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        return orderType;
    }
}
