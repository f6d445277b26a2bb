/*
 * Shows one row per spec group, with that group's values as tags in a TagFlowLayout. Each
 * selection change records or clears the group's chosen value in a map keyed by spec id. Once the
 * map holds an entry for every group, the listener is handed that map. isSelectAll checks the same
 * size condition, so callers can test completeness without waiting for the callback.
 */
package com.garlatro.mmmanager.mall.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.mall.entity.SpecBean;
import com.garlatro.mmmanager.mall.entity.SpecValueBean;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.flowlayout.TagAdapter;
import com.garlatro.mmmanager.view.flowlayout.TagFlowLayout;
import com.garlatro.mmmanager.view.popwindows.SelectGuigeEntity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.Set;

public class SelectEtalonAdapter extends CommonAdapter<SpecBean> {


    private LayoutInflater inflate;
    private List<SpecBean> datas;
    /**
     * Holds at most one chosen value per spec id. Completeness is judged by comparing its size
     * with the group count, so two groups sharing an id would share one entry and never count as
     * all selected.
     */
    private final ArrayMap<String, SelectGuigeEntity> map;
    private OnSelectOkPriceListener onSelectOkPriceListener;

    public SelectEtalonAdapter(Context context, int layoutId, List<SpecBean> datas, LayoutInflater inflate, OnSelectOkPriceListener onSelectOkPriceListener) {
        super(context, layoutId, datas);
        this.inflate = inflate;
        this.datas = datas;
        this.onSelectOkPriceListener = onSelectOkPriceListener;
        this.map = new ArrayMap<>();
    }

    @Override
    protected void convert(ViewHolder holder, final SpecBean specBean, int position) {
        holder.setText(R.id.tv_sub_title, specBean.getName());
        TagFlowLayout tagFlowLayout = holder.getView(R.id.tagFlowSheet);
        final List<SpecValueBean> list = specBean.getList();
        tagFlowLayout.setAdapter(new TagAdapter<SpecValueBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, SpecValueBean s) {
                TextView tv = (TextView) inflate.inflate(R.layout.layout_flow_shoplable, parent, false);
                tv.setText(s.getSpec_value());
                return tv;
            }

        });
        tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                if (!selectPosSet.isEmpty()) {
                    // Only the first position the set's iterator yields is kept, so each group
                    // contributes a single value.
                    Integer next = selectPosSet.iterator().next();
                    SelectGuigeEntity selectGuigeEntity = new SelectGuigeEntity(specBean.getId(), specBean.getName(), specBean.getMemo(), list.get(next));
                    map.put(specBean.getId(), selectGuigeEntity);
                } else {
                    // Clearing a group's tags drops its entry, which makes isSelectAll false again
                    // until it is reselected.
                    map.remove(specBean.getId());
                }
                // Fires on every change while all groups are chosen. For example, with 3 groups it
                // fires on the third pick and again whenever one of them is switched. It passes
                // the live map rather than a snapshot.
                if (map.size() == datas.size()) {
                    onSelectOkPriceListener.getSelectOkPrice(map);
                }
            }
        });
    }

    public boolean isSelectAll() {
        return datas.size() == map.size();
    }

    @Override
    public List<SpecBean> getDatas() {
        return datas;
    }

    public interface OnSelectOkPriceListener {
        void getSelectOkPrice(ArrayMap<String, SelectGuigeEntity> map);
    }
}
