/*
 * Builds the series list for the popup filter from the local category table, filtered by the
 * builder's device id and brand id, and refreshes that table from the server. A first
 * database-built emission does not complete. The server reply is checked against the stored
 * "category" version, and an equal or lower version only completes. A newer one replaces the
 * table, rebuilds, emits and completes. No in-memory cache is used here.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.mmmanager.dao.CategoryHelper;
import com.garlatro.mmmanager.dao.VersionBeanHelper;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.homepage.home.HomeNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class CategoryModel extends PopupFilterModel {

    @Inject
    public CategoryModel(Context context, Lifecycle lifecycle, PopupFilter.Builder builder) {
        super(context, lifecycle, builder);
    }

    public void getDatabaseCategory(MecNetCallBackWithEntity callBack) {
        rxFire(callBack);
    }

    @Override
    protected void getDatabase(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        getDatabaseCategory(subscriber, builder.getDeviceid(), builder.getBrandid());
    }

    public void getDatabaseCategory(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber, final int deviceid, final int brandid) {

        // With isUpdata false, this emission leaves the stream open until the server callback.
        onCategory(subscriber, deviceid, brandid,false);

        int version = VersionBeanHelper.getInstance().getVersion("category");
        HomeNetWork.getInstance().getDatabaseCategory(context, version + "", new MecNetCallBackWithEntity<DbResponse>() {
            @Override
            public void onSuccess(DbResponse data, String info) {
                int newVersion = data.getVersion_number();
                // The rebuild runs whether or not the insert succeeded, but the stored version
                // moves only when it did.
                if (newVersion > version) {
                    ArrayList<CategoryEntity> entityList = data.getMachine_list();


                    CategoryHelper.getInstance().deleteAll();
                    if (CategoryHelper.getInstance().insertList(entityList)) {
                        VersionBeanHelper.getInstance().updateVersion(newVersion, "category");
                    }

                    onCategory(subscriber, deviceid, brandid,true);

                } else {
                    subscriber.onCompleted();
                }
            }
        }, lifecycle);
    }

    /**
     * Emits null when the device and brand pair has no series, and otherwise emits series
     * sections. It completes only when isUpdata is true.
     */
    private List<CategoryEntity> onCategory(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber, final int deviceid, final int brandid,boolean isUpdata) {
        List<CategoryEntity> first = CategoryHelper.getInstance().getSeriesList(deviceid, brandid);
        List<CategoryEntity> ReList = null;

        if (first == null || first.size() == 0) {
            subscriber.onNext(null);
            if(isUpdata){
                subscriber.onCompleted();
            }
        } else {
            ReList = new ArrayList<>();

            // The title row is added when the selected layout is hidden or isWith3 is set. Its id
            // carries the HEAD_HOLDER value.
            if (!builder.isShowSelectedlayout() || builder.isWith3()) {
                CategoryEntity head = new CategoryEntity();
                head.setName(builder.getTitle());
                head.setId(PopupFilterHolderType.HEAD_HOLDER.getValue());
                ReList.add(head);
                ReList.add(null);
                ReList.add(null);
            }
            // Each series row becomes a section header, with its name set to the series and its id
            // reset to 0. The entries for that device, brand and series follow it after
            // onFillGaps.
            for (CategoryEntity dec : first) {
                dec.setName(dec.getSeries());
                dec.setId(0);
                ReList.add(dec);
                ReList.add(null);
                ReList.add(null);
                List<CategoryEntity> second = CategoryHelper.getInstance().getGroupData(deviceid, brandid, dec.getSeries());

                onFillGaps(second);
                ReList.addAll(second);
            }

            subscriber.onNext(ReList);
            if(isUpdata){
                subscriber.onCompleted();
            }


        }
        return ReList;
    }

}
