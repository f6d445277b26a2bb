/*
 * Stand-in for com.baiiu.filter.interfaces.OnFilterItemClickListener (baiiu's DropDownMenu filter
 * library, which no registry serves): reports the item picked in a filter list.
 */
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<T> {
    void onItemClick(T item);
}
