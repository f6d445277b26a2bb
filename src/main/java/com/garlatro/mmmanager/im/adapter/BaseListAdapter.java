/*
 * Holds items in an ArrayList and turns them into list rows, with subclasses supplying createView
 * and bindView. getView creates a row only when no recycled view is passed in, then binds it. The
 * add, insert, remove and clear methods only change the list and do not notify observers, so
 * callers call notifyDataSetChanged for the list to redraw.
 */
package com.garlatro.mmmanager.im.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 *         List基类
 */
public abstract class BaseListAdapter<T> extends BaseAdapter

{

    private List<T> items;
    private Context context;

    public BaseListAdapter() {
        super();
        items = new ArrayList<T>();
    }

    public BaseListAdapter(Context context) {
        super();
        this.context = context;
        items = new ArrayList<T>();
    }

    protected abstract View createView(Context context, int position,
                                       ViewGroup parent);

    protected abstract void bindView(View view, int position, T item);

    /**
     * Casts to whatever view type the call site expects, so a mismatch fails there with
     * ClassCastException; this T belongs to the method and is unrelated to the item type.
     */
    protected <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    /**
     * Scans from the end, so among equal items the highest index is returned; object must be
     * non-null because equals is called on it.
     */
    public int indexOf(T object) {
        int index = getCount();
        while (index-- > 0) {
            if (object.equals(getItem(index))) {
                return index;
            }
        }
        return -1;
    }

    public int indexOfItemId(long id) {
        int index = getCount();
        while (index-- > 0) {
            if (getItemId(index) == id) {
                return index;
            }
        }
        return -1;
    }

    /**
     * 批量添加
     *
     * @param objList 类型要与List中的相同
     */
    public void addAll(Collection<T> objList) {
        items.addAll(objList);
    }

    /**
     * 批量添加
     *
     * @param objs 类型要与List中的相同
     */
    public void addItems(T... objs) {
        for (T obj : objs) {
            items.add(obj);
        }
    }

    /**
     * 添加
     *
     * @param obj 类型要与List中的相同
     */
    public void add(T obj) {
        items.add(obj);
    }

    /**
     * 插入
     *
     * @param obj      类型要与List中的相同
     * @param position 更改点
     */
    public void insert(T obj, int position) {
        // position may run from 0 to getCount(); ArrayList throws IndexOutOfBoundsException
        // outside that range.
        items.add(position, obj);
    }

    /**
     * 删除一行 或一项
     *
     * @param position 索引值
     */
    public void removeAt(int position) {
        items.remove(position);
    }

    public void clear() {
        items.clear();
    }

    public void clearAll() {
        items.clear();
    }

    public int getCount() {
        return (items == null) ? 0 : items.size();
    }

    public T getItem(int i) {
        // Positions at or past the end give null instead of throwing.
        return ((items == null) || (i >= items.size())) ? null : items.get(i);
    }

    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = createView(context, position, parent);
        }
        // Type 0 binds a null item; any other type binds the item three positions back, so
        // position 5 gets item 2. Unless a subclass overrides getItemViewType, BaseAdapter reports
        // type 0.
        if(getItemViewType(position)==0) {
            bindView(view, position, null);
        }else {
            bindView(view, position, getItem(position - 3));
        }
        return view;
    }
}
