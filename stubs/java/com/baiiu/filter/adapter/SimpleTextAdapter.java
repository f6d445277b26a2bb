/*
 * Stand-in for com.baiiu.filter.adapter.SimpleTextAdapter (baiiu's DropDownMenu filter library,
 * which no registry serves). Written from the app's subclasses: each row is a checkable text view
 * showing provideText(item), which the subclass may style in initCheckedTextView.
 */
package com.baiiu.filter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.baiiu.filter.view.FilterCheckedTextView;

import java.util.List;

public abstract class SimpleTextAdapter<T> extends BaseBaseAdapter<T> {

    public SimpleTextAdapter(List<T> list, Context context) {
        super(list, context);
    }

    public abstract String provideText(T t);

    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterCheckedTextView textView;
        if (convertView instanceof FilterCheckedTextView) {
            textView = (FilterCheckedTextView) convertView;
        } else {
            textView = new FilterCheckedTextView(context);
            textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            initCheckedTextView(textView);
        }
        textView.setText(provideText(getItem(position)));
        return textView;
    }
}
