/*
 * Row holder for strings: get inflates a layout and wraps it in a TestViewHolder, and convert
 * writes the string as text into the view whose id is textid.
 */
package com.garlatro.library.adapter.test;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlatro.library.adapter.ViewHolder;

public class TestViewHolder extends ViewHolder<String> {

    public TestViewHolder(Context context, View itemView, ViewGroup parent) {
        super(context, itemView, parent);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        int textid = 0;
        holder.setText(textid,s);
    }
    public  static ViewHolder get(Context context, ViewGroup parent, int layoutId){
        // Passing the parent with attachToRoot false gives the row the parent's layout parameters
        // without adding it to the parent.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        ViewHolder<String> holder = new TestViewHolder(context, itemView, parent);
        return holder;
    }
}
