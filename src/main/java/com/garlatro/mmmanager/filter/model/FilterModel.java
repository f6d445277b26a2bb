/*
 * Builds the entries for a multi-section filter popup. getDataFilter(callBack) runs the inherited
 * rxFire, whose getDatabase fetches sections through HomeNetWork and flattens them into one list.
 * The list has a head, then a title and the section's items for each section, with the items
 * padded by invisible cells to a multiple of three. The fields id and size are shared between
 * getDatabase and setTitle during this flattening and are reset for each response. The no-argument
 * getDataFilter() builds a list from string-array resources instead and caches it in MecCacheUtil.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;
import android.text.TextUtils;

import com.garlatro.cache.MecCacheUtil;
import com.garlatro.library.util.ArrayUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.FilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.FilterListEntity;
import com.garlatro.mmmanager.filter.entity.FilterResponse;
import com.garlatro.mmmanager.homepage.home.HomeNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class FilterModel extends PopupFilterModel {
    /**
     * Running item-id counter. It is reset to 0 for each response and advanced in setTitle across
     * all sections.
     */
    private int id = 0;
    /**
     * Section count of the current response. setTitle uses it to offset the type of items whose
     * chbox is 2.
     */
    private int size;
    private static final String FILTER = "FILTER";

    @Inject
    public FilterModel(Context context, Lifecycle lifecycle, PopupFilter.Builder builder) {
        super(context, lifecycle, builder);
    }

    public void getDataFilter(MecNetCallBackWithEntity callBack) {
        rxFire(callBack);
    }

    @Override
    protected void getDatabase(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {

        HomeNetWork.getInstance().getDataFilter(context, builder.getType(), new MecNetCallBackWithEntity<FilterResponse>() {
            @Override
            public void onSuccess(FilterResponse response, String info) {
                List<FilterEntity> datas = new ArrayList<>();
                FilterEntity head = new FilterEntity();
                head.setName(builder.getTitle());
                head.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
                datas.add(head);
                datas.add(null);
                datas.add(null);
                List<FilterListEntity> list = response.getList();
                // The head is already in datas, but when the list is null the subscriber completes
                // without onNext, so the callback gets nothing.
                if (list == null) {
                    subscriber.onCompleted();
                    return;
                }
                size = list.size();
                id = 0;
                // Sections are numbered from 1. That number becomes the type and parentid of the
                // ordinary items in the section.
                for (int i = 0; i < size; i++) {
                    FilterListEntity filterListEntity = list.get(i);
                    setTitle(filterListEntity.getList(), datas, filterListEntity.getTitle(), i + 1);
                }
                subscriber.onNext(datas);
                subscriber.onCompleted();
            }
        }, lifecycle);
    }

    /**
     * Appends one section to datas: a title with parentid 0, two null pads, and then every item of
     * second. second is changed in place, both by the setters and by the placeholders added to it.
     */
    private void setTitle(List<FilterEntity> second, List<FilterEntity> datas, String titleName, int type) {
        FilterEntity title = new FilterEntity();
        title.setName(titleName);
        title.setParentid(0);
        datas.add(title);
        datas.add(null);
        datas.add(null);
        int size = second.size();
        FilterEntity bean;
        for (int i = 0; i < size; i++) {
            // id grows by i + 1 per item and carries across sections. A first section of 4 items
            // gets ids 1, 3, 6, 10, and the next section continues with 11, 13, 16.
            id = id + i + 1;
            bean = second.get(i);
            bean.setType(type);
            // Items with chbox 2 take type size + i + 1 instead of the section number. With 3
            // sections, such an item at i = 2 gets type 6. The result depends on the item index,
            // not on the section.
            if (bean.getChbox() == 2) {
                bean.setType(this.size + i + 1);
            }
            // parentid copies the final type, so it is either the section number or the offset
            // value.
            bean.setParentid(bean.getType());
            bean.setId(id);
        }
        onFillGapsWithVisable(second);
        datas.addAll(second);
    }

    /**
     * Pads second with invisible FilterEntity cells up to the next multiple of three: 4 items get
     * 2 cells, 5 get 1, and 6 or 0 get none. Unlike onFillGaps in the parent class, the padding is
     * real objects rather than nulls.
     */
    public void onFillGapsWithVisable(List<FilterEntity> second) {
        int size = second.size() % 3;
        if (size != 0) {
            // size is already below 3 here, so the extra % 3 leaves it unchanged.
            int count = 3 - (size % 3);
            for (int i = 0; i < count; i++) {
                FilterEntity bean = new FilterEntity();
                bean.setVisible(false);
                second.add(bean);
            }
        }
    }

    public List<FilterEntity> getDataFilter() {

        // A non-empty cached list is returned as is. The cast is unchecked.
        List<FilterEntity> datas = (List<FilterEntity>) MecCacheUtil.getInstance().get(FILTER);
        if (datas != null && datas.size() > 0) {
            return datas;
        }
        List<FilterEntity> newDatas = new ArrayList<>();
        FilterEntity head = new FilterEntity();
        head.setName(builder.getTitle());
        head.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
        newDatas.add(head);
        newDatas.add(null);
        newDatas.add(null);
        // Names and keys are matched by index. Empty names become invisible cells and skip the key
        // lookup.
        List<String> filterEntityList = ArrayUtil.getStringList(context, R.array.recruit_filter_array);
        List<String> filterkey = ArrayUtil.getStringList(context, R.array.recruit_filter_array_key);
        int count = filterEntityList.size();
        for (int i = 0; i < count; i++) {
            String filterName = filterEntityList.get(i);
            if (TextUtils.isEmpty(filterName)) {
                FilterEntity bean = new FilterEntity();
                bean.setVisible(false);
                newDatas.add(bean);
            } else {
                FilterEntity bean = new FilterEntity();
                bean.setParentid(i);
                // Indexes 0 to 5 get type 1, and index 6 onward gets type 2. parentid then follows
                // the type, except at index 0, which keeps parentid 0, and for the entry matching
                // the literal name below, which is forced back to 0.
                bean.setType(1);
                if (i >= 6) {
                    bean.setType(2);
                }
                if (i != 0)
                    bean.setParentid(bean.getType());
                if (TextUtils.equals(filterName, "工期"))
                    bean.setParentid(0);
                bean.setName(filterName);
                bean.setKey(filterkey.get(i));
                newDatas.add(bean);
            }
        }

        // The built list is stored, and later calls return it while the cache keeps it non-empty.
        MecCacheUtil.getInstance().put(FILTER, newDatas);
        return newDatas;
    }

}
