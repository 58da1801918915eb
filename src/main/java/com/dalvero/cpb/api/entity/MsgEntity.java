/*
 * List-item model whose item type, read by the adapter library's multi-item support, is the
 * msgType given at construction.
 */
package com.dalvero.cpb.api.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MsgEntity implements MultiItemEntity{

    public static final int service_msg = 0;

    @Override
    public int getItemType() {
        return msgType;
    }

    public  int msgType;

    public MsgEntity(int msgType) {
        this.msgType = msgType;
    }
}
