/*
 * Compares an old and a new cart list for DiffUtil. Every pair of positions counts as the same
 * item, and a pair differs only when both entries are ShopGoodsBean and their num or pid differ.
 * Each detected difference, and each content check made while the two list sizes differ, calls the
 * optional change listener, which can therefore fire many times in one diff.
 */
package com.garlatro.mmmanager.mall.tool;

import android.support.v7.util.DiffUtil;

import com.garlatro.mmmanager.mall.entity.ShopGoodsBean;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.util.DebugLog;

import java.util.List;

public class CartDiffCallback extends DiffUtil.Callback {

    private OnDataChangeListener onDataChangeListener;
    private List<Object> newDatas;
    private List<Object> oldDatas;

    public CartDiffCallback(List<Object> newDatas, List<Object> oldDatas, OnDataChangeListener onDataChangeListener) {
        this.newDatas = newDatas;
        this.oldDatas = oldDatas;
        this.onDataChangeListener = onDataChangeListener;

    }

    @Override
    public int getOldListSize() {
        return oldDatas == null ? 0 : oldDatas.size();
    }

    @Override
    public int getNewListSize() {
        return newDatas == null ? 0 : newDatas.size();
    }

    /**
     * Since this always returns true, differences are decided only by areContentsTheSame.
     */
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // When sizes differ, every content check calls the listener and falls through to return
        // false, so the compared row is treated as changed.
        if (getOldListSize() != getNewListSize()) {
            DebugLog.i("jdoe----数据size不对" + DateUtils.getDateTime("yyyy-MM-dd HH:mm:ss"));
            if (null != onDataChangeListener) {
                onDataChangeListener.onChangeResultListener();
            }
        } else {
            Object objNew = newDatas.get(newItemPosition);
            Object objOld = oldDatas.get(oldItemPosition);
            // Entries that are not both ShopGoodsBean count as unchanged without any comparison.
            if (objNew instanceof ShopGoodsBean && objOld instanceof ShopGoodsBean) {
                ShopGoodsBean newBean = (ShopGoodsBean) objNew;
                ShopGoodsBean oldBean = (ShopGoodsBean) objOld;
                DebugLog.i("jdoe ---- newBean=" + newBean.toString());
                DebugLog.i("jdoe ---- oldBean =" + oldBean.toString());
                if (newBean.getNum() != oldBean.getNum() || getOldListSize() != getNewListSize() || newBean.getPid() != oldBean.getPid()) {
                    DebugLog.i("jdoe----有不同的数据了........." + DateUtils.getDateTime("yyyy-MM-dd HH:mm:ss"));
                    if (null != onDataChangeListener) {
                        onDataChangeListener.onChangeResultListener();
                    }
                    // Returning false makes DiffUtil report the position as changed, so that row
                    // is rebound.
                    return false;
                }
            }
            DebugLog.i("jdoe----没有不同变化.........");
            return true;
        }
        return false;
    }

    public interface OnDataChangeListener {
        void onChangeResultListener();
    }
}
