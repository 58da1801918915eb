/*
 * Concrete order list item whose adapter item type is the orderType passed to its constructor.
 */
package com.dalvero.cpb.entity;

public class OrderEntity extends BaseOrderEntity {
    public OrderEntity(int orderType) {
        this.orderType = orderType;
    }

    @Override
    public int getItemType() {
        return orderType;
    }
}
