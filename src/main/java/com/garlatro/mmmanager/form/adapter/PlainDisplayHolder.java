/*
 * A form row holder that shows an entity exactly as the base holder draws it, plus a create
 * factory.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.form.entity.FormEntity;

public class PlainDisplayHolder extends DisplayBaseHolder {

    public PlainDisplayHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void bindData(FormAdapter adapter, ItemViewHolder holder, FormEntity entity, int position) {
        // Delegates entirely to the base bindData, so the row looks the same as a plain
        // DisplayBaseHolder row.
        super.bindData(adapter, holder, entity, position);
    }

    public static ItemViewHolder create(Context context, ViewGroup root, int resId) {
        View itemView = LayoutInflater.from(context).inflate(resId, root, false);
        ItemViewHolder holder = new PlainDisplayHolder(context, itemView, root);

        // create binds before returning, so the inherited fields are set before the first bindData
        // call.
        ButterKnife.bind(holder, itemView);
        return holder;
    }
}
