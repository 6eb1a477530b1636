// Stands in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served on Maven Central).
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    /** The view type a BaseMultiItemQuickAdapter inflates for this item. */
    int getItemType();
}
