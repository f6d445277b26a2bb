/*
 * Supplies the data, the checked positions and the item views for a FlowLayout of tags, with
 * subclasses providing getView and, optionally, a preselection rule. Every mutation ends in
 * notifyDataChanged, which calls the single listener set from within this package. That listener
 * therefore has to be in place before setCheckedSet, setCheckedPositions, removeItem or a
 * non-empty setDataList runs. Checked state is kept as indexes, so it follows positions rather
 * than items.
 */
package com.garlatro.mmmanager.view.flowlayout;

import android.view.View;

import com.garlatro.mmmanager.homepage.search.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private List<T> datas;
    /**
     * Holds positions rather than items. removeItem shifts the checked positions that follow the
     * removed item.
     */
    private HashSet<Integer> checkedPositions = new HashSet<>();

    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        // Copied into an ArrayList because Arrays.asList is fixed-size and removeItem would
        // otherwise throw on it.
        this.datas = new ArrayList<T>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

    /**
     * Duplicate positions collapse in the set, and the result replaces the current checks rather
     * than adding to them.
     */
    public void setCheckedPositions(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int i : positions) {
            set.add(i);
        }
        setCheckedSet(set);

    }

    /**
     * A null set clears every check, and the listener is notified in either case.
     */
    public void setCheckedSet(Set<Integer> set) {
        checkedPositions.clear();
        if (set != null) {
            checkedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    /**
     * Returns the live set, so callers in this package can change the checks directly, with no
     * notification.
     */
    HashSet<Integer> getCheckedSet() {
        return checkedPositions;
    }

    public int getCount() {
        // A null list counts as zero items.
        return datas == null ? 0 : datas.size();
    }

    public void notifyDataChanged() {
        onDataChangedListener.onDataChanged();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public List<T> getDataList() {
        return datas;
    }

    /**
     * Example: with checks {1, 3, 5} and position 3 removed, 1 stays, 3 is dropped and 5 becomes
     * 4, giving {1, 4}. A null list makes this a no-op with no notification.
     */
    public void removeItem(int position) {
        if (null != datas) {
            datas.remove(position);
            HashSet<Integer> shifted = new HashSet<>();
            for (int checked : checkedPositions) {
                if (checked < position) {
                    shifted.add(checked);
                } else if (checked > position) {
                    shifted.add(checked - 1);
                }
            }
            checkedPositions.clear();
            checkedPositions.addAll(shifted);
            notifyDataChanged();
        }
    }

    public void setDataList(List<T> dataList) {
        // A null or empty list is ignored and the old data stays, so this method cannot clear the
        // tags.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        datas = dataList;
        notifyDataChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * The default is no preselection; subclasses override this to check a tag based on its
     * position or item.
     */
    public boolean isPreselected(int position, T o) {
        return false;
    }

    interface OnDataChangedListener {
        void onDataChanged();
    }

}
