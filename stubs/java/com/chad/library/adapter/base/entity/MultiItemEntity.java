// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (com.chad.library 2.x): only the members this app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
