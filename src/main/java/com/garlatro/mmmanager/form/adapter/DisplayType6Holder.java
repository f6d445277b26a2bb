/*
 * Row holder with no behaviour of its own. Everything it shows comes from DisplayBaseHolder, and
 * create only inflates the given layout and binds its views.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

public class DisplayType6Holder extends DisplayBaseHolder {

    public DisplayType6Holder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    /**
     * Inflates the layout without attaching it, builds the holder, then binds its annotated views
     * to the inflated view.
     */
    public static ItemViewHolder create(final Context context, ViewGroup parent, int layoutId) {
        View typeview = LayoutInflater.from(context).inflate(layoutId, parent, false);
        DisplayType6Holder holder = new DisplayType6Holder(context, typeview, parent);
        ButterKnife.bind(holder, typeview);
        return holder;
    }
}
