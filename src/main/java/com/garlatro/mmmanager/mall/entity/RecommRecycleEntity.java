package com.garlatro.mmmanager.mall.entity;

/**
 * One section of the recommendation list: its content (a list of beans) and the view type that
 * draws it.
 */
public class RecommRecycleEntity<T> {

    private final T t;
    private final int viewType;

    public RecommRecycleEntity(T t, int viewType) {
        this.t = t;
        this.viewType = viewType;
    }

    public T getT() {
        return t;
    }

    public int getViewType() {
        return viewType;
    }
}
