/*
 * Replacement for BaseRecyclerViewAdapterHelper 2.9.x (not served): an item with sub items that the adapter's
 * expand/collapse shows or hides after it.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {

    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
