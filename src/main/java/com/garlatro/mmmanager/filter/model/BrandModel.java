/*
 * Builds the brand list for the popup filter from the local brand table, filtered by the builder's
 * device id, and refreshes that table from the server. getDatabase always emits a database-built
 * list first without completing. The server reply is checked against the stored "BRAND" version.
 * An equal or lower version only completes the stream. A newer one replaces the table, rebuilds,
 * emits and completes. No in-memory cache is read or written here.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.mmmanager.dao.BrandHelper;
import com.garlatro.mmmanager.dao.VersionBeanHelper;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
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

public class BrandModel extends PopupFilterModel {

    @Inject
    public BrandModel(Context context, Lifecycle lifecycle, PopupFilter.Builder builder) {
        super(context, lifecycle, builder);
    }

    public void getDatabaseBrand(MecNetCallBackWithEntity callBack) {
        rxFire(callBack);
    }

    @Override
    protected void getDatabase(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        getDatabaseBrand(subscriber, builder.getDeviceid());
    }

    public void getDatabaseBrand(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber, final int deviceid) {

        // With isUpdata false, this first emission never completes the stream, and completion is
        // left to the server callback.
        onBrand(subscriber, deviceid,false);
        int version = VersionBeanHelper.getInstance().getVersion("BRAND");
        HomeNetWork.getInstance().getDatabaseBrand(context, version + "", new MecNetCallBackWithEntity<DbResponse>() {
            @Override
            public void onSuccess(DbResponse data, String info) {
                int newVersion = data.getVersion_number();
                // A newer version replaces the whole table. The list is rebuilt even when the
                // insert fails, but the stored version moves only on success.
                if (newVersion > version) {

                    ArrayList<BrandEntity> entityList = data.getBrand_list();


                    BrandHelper.getInstance().deleteAll();
                    if (BrandHelper.getInstance().insertList(entityList)) {
                        VersionBeanHelper.getInstance().updateVersion(newVersion, "BRAND");
                    }

                    onBrand(subscriber, deviceid,true);

                } else {
                    subscriber.onCompleted();
                }
            }
        }, lifecycle);
    }

    /**
     * Emits null when the device has no keyword rows. Otherwise it emits the optional title, a
     * hot-brand section and one section per keyword, and it completes only when isUpdata is true.
     */
    private void onBrand(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber, final int deviceid,boolean isUpdata) {
        List<BrandEntity> first = BrandHelper.getInstance().getKeywordList(deviceid);
        if (first == null || first.size() == 0) {
            subscriber.onNext(null);
            if(isUpdata){
                subscriber.onCompleted();
            }
        } else {

            final List<BrandEntity> ReList = new ArrayList<>();


            // The title row is added when the selected layout is hidden or isWith3 is set. It is
            // marked by the HEAD_HOLDER value as its id and has an empty keyword.
            if (!builder.isShowSelectedlayout() || builder.isWith3()) {
                BrandEntity head = new BrandEntity();
                head.setName(builder.getTitle());
                head.setId(PopupFilterHolderType.HEAD_HOLDER.getValue());
                head.setKeyword("");
                ReList.add(head);
                ReList.add(null);
                ReList.add(null);
            }

            List<BrandEntity> hotData = BrandHelper.getInstance().getHotData(deviceid);
            // The hot-brand header has id 0 and keyword "*". Setting the keyword after the add
            // still takes effect because the list holds the same object.
            BrandEntity head = new BrandEntity();
            head.setName("热门品牌");
            head.setId(0);
            ReList.add(head);
            head.setKeyword("*");
            ReList.add(null);
            ReList.add(null);
            onFillGaps(hotData);
            ReList.addAll(hotData);
            // Each keyword row becomes a section header, with its id reset to 0 and its name
            // replaced by its keyword. That keyword's brands for the device follow it, and these
            // changes are made on the helper's own objects.
            for (BrandEntity dec : first) {
                dec.setId(0);
                dec.setName(dec.getKeyword());
                ReList.add(dec);
                ReList.add(null);
                ReList.add(null);
                List<BrandEntity> second = BrandHelper.getInstance().getGroupData(dec.getKeyword() + "", deviceid);

                onFillGaps(second);
                ReList.addAll(second);
            }
            subscriber.onNext(ReList);
            if(isUpdata){
                subscriber.onCompleted();
            }


        }
    }

}
