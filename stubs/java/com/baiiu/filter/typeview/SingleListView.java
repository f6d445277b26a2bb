/*
 * Stand-in for com.baiiu.filter.typeview.SingleListView (baiiu's DropDownMenu filter library, which
 * no registry serves). Written from the app's calls: a single-choice list that reports the tapped
 * item to its OnFilterItemClickListener.
 */
package com.baiiu.filter.typeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;

import java.util.List;

public class SingleListView<DATA> extends ListView implements AdapterView.OnItemClickListener {
    private SimpleTextAdapter<DATA> mAdapter;
    private OnFilterItemClickListener<DATA> mOnItemClickListener;

    public SingleListView(Context context) {
        this(context, null);
    }

    public SingleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(this);
    }

    public SingleListView<DATA> adapter(SimpleTextAdapter<DATA> adapter) {
        this.mAdapter = adapter;
        setAdapter(adapter);
        return this;
    }

    public SingleListView<DATA> onItemClick(OnFilterItemClickListener<DATA> listener) {
        this.mOnItemClickListener = listener;
        return this;
    }

    /** checkedPosition -1 leaves every row unchecked. */
    public void setList(List<DATA> list, int checkedPosition) {
        mAdapter.setList(list);
        if (checkedPosition >= 0) {
            setItemChecked(checkedPosition, true);
        } else {
            clearChoices();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (mAdapter == null) {
            return;
        }
        setItemChecked(position, true);
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(mAdapter.getItem(position));
        }
    }
}
