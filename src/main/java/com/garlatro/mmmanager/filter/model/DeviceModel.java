/*
 * Builds the two-level device list for the popup filter and keeps the local device table current.
 * getDatabase emits the list cached under the builder's cache path when one exists. Otherwise it
 * builds the list from the database without completing. The server reply is checked against the
 * stored "device" version and either completes or replaces the table and rebuilds, which emits,
 * completes and re-caches. The build runs inside the device helper's runInTx, and every child
 * takes its parent's unit.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.cache.MecCacheUtil;
import com.garlatro.mmmanager.dao.DeviceHelper;
import com.garlatro.mmmanager.dao.VersionBeanHelper;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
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

public class DeviceModel extends PopupFilterModel {
    @Inject
    public DeviceModel(Context context, Lifecycle lifecycle, PopupFilter.Builder builder) {
        super(context, lifecycle, builder);
    }

    public void getDatabaseDevice(MecNetCallBackWithEntity callBack) {
        rxFire(callBack);
    }

    @Override
    protected void getDatabase(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {

        // The cache entry is cast unchecked to a DeviceEntity list. A null or empty entry leads to
        // a database build.
        List<DeviceEntity> relist = (List) MecCacheUtil.getInstance().get(builder.getCatchPath());
        if (relist != null && relist.size() > 0) {
            subscriber.onNext(relist);
        } else {
            // On a cache miss, the list is built from the table. Passing isUpdata false keeps the
            // stream open for the server callback.
            onDevice(subscriber,false);
        }

        final int version = VersionBeanHelper.getInstance().getVersion("device");
        HomeNetWork.getInstance().getDatabaseDevice(context, version + "", new MecNetCallBackWithEntity<DbResponse>() {
            @Override
            public void onSuccess(DbResponse data, String info) {
                int newVersion = data.getVersion_number();
                if (newVersion > version) {
                    ArrayList<DeviceEntity> entityList = data.getCate_list();
                    DeviceHelper.getInstance().deleteAll();
                    boolean isSuccess = DeviceHelper.getInstance().insertList(entityList);
                    // The rebuild emits and completes before the version is stored. The version
                    // then moves only if the insert succeeded.
                    onDevice(subscriber,true);
                    if (isSuccess) {
                        VersionBeanHelper.getInstance().updateVersion(newVersion, "device");
                    }
                }else{
                    subscriber.onCompleted();
                }
            }
        }, lifecycle);
    }

    /**
     * Declared for a DeviceEntity list. The base-class subscriber is accepted because its element
     * type is a supertype of that list. The whole build is handed to runInTx as one Runnable.
     */
    private void onDevice(final Subscriber<? super List<DeviceEntity>> subscriber, final boolean isUpdata) {

        DeviceHelper.getInstance().runInTx(new Runnable() {
            @Override
            public void run() {
                List<DeviceEntity> first = DeviceHelper.getInstance().getDatasByParentId("0");
                // With no top-level rows, first itself is emitted whether it is null or empty, and
                // nothing is cached.
                if (first == null || first.size() == 0) {
                    subscriber.onNext(first);
                    if(isUpdata){
                        subscriber.onCompleted();
                    }
                } else {

                    final List<DeviceEntity> ReList = new ArrayList<>();


                    // The title row is added when the selected layout is hidden or isWith3 is set.
                    // Its parentid carries the HEAD_HOLDER value.
                    if (!builder.isShowSelectedlayout() || builder.isWith3()) {
                        DeviceEntity head = new DeviceEntity();
                        head.setName(builder.getTitle());
                        head.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
                        ReList.add(head);
                        ReList.add(null);
                        ReList.add(null);
                    }
                    for (DeviceEntity dec : first) {
                        ReList.add(dec);
                        ReList.add(null);
                        ReList.add(null);
                        List<DeviceEntity> second = DeviceHelper.getInstance().getDatasByParentId(dec.getId() + "");

                        // The synthetic first child for the whole parent is added only when
                        // isWith3 is off. Example: with isWith3 false and parent id 5 with
                        // children C1 and C2, the section before onFillGaps is [parent, null,
                        // null, synthetic(5), C1, C2].
                        if (!builder.isWith3()) {
                            DeviceEntity d = new DeviceEntity();
                            d.setName("全部");
                            d.setOneLevelname(dec.getName());
                            d.setParentid(Integer.valueOf(dec.getId() + ""));
                            d.setId(dec.getId());
                            second.add(0, d);
                        }


                        // Every child, including the synthetic one, takes the parent's unit.
                        for (DeviceEntity device : second) {
                            device.setUnit(dec.getUnit());
                        }

                        onFillGaps(second);
                        ReList.addAll(second);

                    }

                    subscriber.onNext(ReList);
                    if(isUpdata){
                        subscriber.onCompleted();
                    }
                    // The cache is written after emitting, so a later getDatabase call takes the
                    // cache branch.
                    MecCacheUtil.getInstance().put(builder.getCatchPath(), ReList);
                }
            }
        });

    }
}
