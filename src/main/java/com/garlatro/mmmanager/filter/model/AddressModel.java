/*
 * Builds the address list shown in the popup filter and keeps the local address table in step with
 * the server. getDatabase first sends the subscriber the list cached under the builder's cache
 * path. When that entry is empty, it sends a list built from the database instead, in one of two
 * shapes chosen by isOneLevelOfData. It then asks the server, sending the stored "address"
 * version. Only a higher server version replaces the table, rebuilds and re-caches the list, and
 * emits it again before completing, so the subscriber can get onNext twice.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.cache.MecCacheUtil;
import com.garlatro.mmmanager.dao.AddressHelper;
import com.garlatro.mmmanager.dao.VersionBeanHelper;
import com.garlatro.mmmanager.dao.bean.AddressEntity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.DbResponse;
import com.garlatro.mmmanager.homepage.home.HomeNetWork;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class AddressModel extends PopupFilterModel {

    @Inject
    public AddressModel(Context context, Lifecycle lifecycle, PopupFilter.Builder builder) {
        super(context, lifecycle, builder);
    }

    @Override
    protected void getDatabase(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        getDatabaseAddress(subscriber);
    }

    public void getDatabaseAddress(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        // The cache entry is cast unchecked to a list of AddressEntity. A null or empty entry
        // falls through to a database build.
        List<AddressEntity> relist = (List) MecCacheUtil.getInstance().get(builder.getCatchPath());
        if (relist != null && relist.size() > 0) {
            subscriber.onNext(relist);
            DebugLog.e("当前 getcache  "+builder.getCatchPath());
        } else {
            // Both builders write their result to the cache, so the next call takes the cache
            // branch. Both return null when the table has no top-level rows, and that null is
            // passed to onNext.
            if (builder.isOneLevelOfData()) {
                relist = onAddressOfOneData();
            } else {

                relist = onAddress();
            }
            subscriber.onNext(relist);
        }

        // The stored version is sent as a string, and the server's version number is compared with
        // it in the callback.
        int version = VersionBeanHelper.getInstance().getVersion("address");
        HomeNetWork.getInstance().getDatabaseAddress(context, version + "", new MecNetCallBackWithEntity<DbResponse>() {
            @Override
            public void onSuccess(DbResponse data, String info) {
                int newVersion = data.getVersion_number();
                // An equal or lower server version only completes the stream, so the list already
                // emitted stays the final one.
                if (newVersion > version) {
                    ArrayList<AddressEntity> entityList = data.getAreas_list();
                    // The table is emptied before the insert, so the rebuilt list holds only the
                    // server's rows.
                    AddressHelper.getInstance().deleteAll();
                    boolean isSuccess = AddressHelper.getInstance().insertList(entityList);


                    List<AddressEntity> relist = null;
                    if (builder.isOneLevelOfData()) {
                        relist = onAddressOfOneData();
                    } else {
                        relist = onAddress();
                    }
                    // The stored version moves only after a successful insert. After a failed
                    // insert, the next call still sends the old version and asks again.
                    if (isSuccess) {
                        VersionBeanHelper.getInstance().updateVersion(newVersion, "address");
                    }
                    // This second onNext replaces what the subscriber got earlier, and then the
                    // stream ends.
                    subscriber.onNext(relist);
                    subscriber.onCompleted();
                } else {
                    subscriber.onCompleted();
                }
            }
        }, lifecycle);
    }

    /**
     * Overload for callback users, which hands the work to rxFire from the base class.
     */
    public void getDatabaseAddress(MecNetCallBackWithEntity callBack) {
        rxFire(callBack);
    }

    /**
     * Builds a two-level list in which each top-level address (parent id "0") is followed by its
     * children. Returns null when there are no top-level rows.
     */
    private List<AddressEntity> onAddress() {
        List<AddressEntity> first = AddressHelper.getInstance().getDatasByParentId("0");
        List<AddressEntity> ReList = null;
        if (first == null || first.size() == 0) {
            return null;
        }
        ReList = new ArrayList<>();
        // A title row is added when the selected layout is hidden or isWith3 is set. Its parentid
        // carries the HEAD_HOLDER value.
        if (!builder.isShowSelectedlayout() || builder.isWith3()) {
            AddressEntity head = new AddressEntity();
            head.setName(builder.getTitle());
            head.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
            ReList.add(head);
            // Every header entry, whether the title or a top-level address, is followed by two
            // null slots.
            ReList.add(null);
            ReList.add(null);
        }
        for (AddressEntity dec : first) {
            ReList.add(dec);
            ReList.add(null);
            ReList.add(null);
            List<AddressEntity> second = AddressHelper.getInstance().getDatasByParentId(dec.getId() + "");
            // Synthetic first child that uses the parent's id as both id and parentid. Example:
            // parent id 12 with children A and B gives [synthetic(12), A, B], each tagged with the
            // parent's name as oneLevelname.
            AddressEntity d = new AddressEntity();
            d.setName("全部");
            d.setOneLevelname(dec.getName());
            d.setParentid(Integer.valueOf(dec.getId() + ""));
            d.setId(dec.getId());
            // This inserts into the list the helper returned, so that list must accept additions.
            second.add(0, d);
            for (AddressEntity child : second) {
                child.setOneLevelname(dec.getName());
            }

            // Children go through onFillGaps before being appended after their parent and its two
            // null slots.
            onFillGaps(second);
            ReList.addAll(second);
        }
        MecCacheUtil.getInstance().put(builder.getCatchPath(), ReList);
        return ReList;
    }

    /**
     * Flat variant with top-level addresses only. It always adds the title row and two null slots,
     * then the top-level rows with a synthetic entry of parentid 0 inserted first. Returns null
     * when there are no top-level rows and caches the list otherwise.
     */
    private List<AddressEntity> onAddressOfOneData() {
        List<AddressEntity> first = AddressHelper.getInstance().getDatasByParentId("0");
        List<AddressEntity> ReList = null;
        if (first == null || first.size() == 0) {
            return null;
        }
        ReList = new ArrayList<>();
        AddressEntity head = new AddressEntity();
        head.setName(builder.getTitle());
        head.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
        ReList.add(head);
        ReList.add(null);
        ReList.add(null);

        AddressEntity d = new AddressEntity();
        d.setName("不限");
        d.setParentid(Integer.valueOf("0"));
        first.add(0, d);


        onFillGaps(first);
        ReList.addAll(first);
        MecCacheUtil.getInstance().put(builder.getCatchPath(), ReList);
        return ReList;
    }
}
