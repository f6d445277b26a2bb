/*
 * A form row holder that adds nothing to DisplayBaseHolder: it keeps the base bindData and only
 * supplies a create factory.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

public class PassThroughDisplayHolder extends DisplayBaseHolder {

    public PassThroughDisplayHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    public static ItemViewHolder create(Context context, ViewGroup root, int resId) {
        View itemView = LayoutInflater.from(context).inflate(resId, root, false);
        ItemViewHolder holder = new PassThroughDisplayHolder(context, itemView, root);

        // The binding fills the inherited view fields, which the base bindData relies on.
        ButterKnife.bind(holder, itemView);
        return holder;
    }
}
