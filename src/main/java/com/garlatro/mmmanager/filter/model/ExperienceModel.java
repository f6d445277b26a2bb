/*
 * Supplies the entries for a work-experience filter popup in two ways. getDataExperience(callBack)
 * starts the inherited rxFire, which calls getDatabase on an io thread. getDatabase fetches
 * entries through HomeNetWork for the builder's type and emits one flat list, padded with null or
 * invisible cells. The no-argument getDataExperience() instead builds the list from two
 * string-array resources and stores it in MecCacheUtil under a fixed key. Later calls return that
 * cached copy while it stays non-empty.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;
import android.text.TextUtils;

import com.garlatro.cache.MecCacheUtil;
import com.garlatro.library.util.ArrayUtil;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.ExperienceEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.filter.adapter.PopupFilterHolderType;
import com.garlatro.mmmanager.filter.entity.ExperienceResponse;
import com.garlatro.mmmanager.homepage.home.HomeNetWork;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class ExperienceModel extends PopupFilterModel {
    private static final String TAG = "ExperienceModel";
    private static final String EXPERIENCE = "EXPERIENCE";

    @Inject
    public ExperienceModel(Context context, Lifecycle lifecycle, PopupFilter.Builder builder) {
        super(context, lifecycle, builder);
    }


    public void getDataExperience(MecNetCallBackWithEntity callBack) {
        rxFire(callBack);
    }

    @Override
    protected void getDatabase(final Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
        // Only onSuccess is overridden in this callback, and it is the only place the subscriber
        // is completed.
        HomeNetWork.getInstance().getDataExperience(context, builder.getType(), new MecNetCallBackWithEntity<ExperienceResponse>() {
            @Override
            public void onSuccess(ExperienceResponse res, String info) {
                // A response with no list completes early here, as FilterModel does.
                List<ExperienceEntity> data = res.getList();
                if (data == null) {
                    subscriber.onCompleted();
                    return;
                }
                // The head cell carries the builder's title and HEAD_HOLDER as parentid. It is
                // followed by two null cells, so the section title below starts after three
                // entries.
                List<ExperienceEntity> datas = new ArrayList<>();
                ExperienceEntity head = new ExperienceEntity();
                head.setName(builder.getTitle());
                head.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
                datas.add(head);
                datas.add(null);
                datas.add(null);
                // The section title uses parentid 0 and is padded by two nulls, the same way as
                // the head.
                ExperienceEntity title = new ExperienceEntity();
                title.setName("工作经验");
                title.setParentid(0);
                datas.add(title);
                datas.add(null);
                datas.add(null);
                int size = data.size();
                ExperienceEntity hiddenBean;
                ExperienceEntity bean;
                // Each server entry gets parentid i + 1 (1, 2, 3, and so on), which overwrites the
                // entity inside the response list itself. An invisible placeholder follows every
                // second entry (i = 1, 3, 5, ...). With 4 entries the tail is e0, e1, hidden, e2,
                // e3, hidden.
                for (int i = 0; i < size; i++) {
                    bean = data.get(i);
                    datas.add(bean);
                    bean.setParentid(i + 1);
                    if (i % 2 == 1) {
                        hiddenBean = new ExperienceEntity();
                        hiddenBean.setVisible(false);
                        datas.add(hiddenBean);
                    }
                }
                // The whole list is emitted once and then completed. rxFire delivers it to the
                // callback on the main thread.
                subscriber.onNext(datas);
                subscriber.onCompleted();
            }
        }, lifecycle);
        
        
    }

    public List<ExperienceEntity> getDataExperience() {

        // The cast is unchecked. A missing or empty cache entry falls through and rebuilds the
        // list.
        List<ExperienceEntity> datas = (List<ExperienceEntity>) MecCacheUtil.getInstance().get(EXPERIENCE);
        if (datas != null && datas.size() > 0) {
            return datas;
        }
        List<ExperienceEntity> newDatas = new ArrayList<>();
        ExperienceEntity head = new ExperienceEntity();
        head.setName(builder.getTitle());
        head.setParentid(PopupFilterHolderType.HEAD_HOLDER.getValue());
        newDatas.add(head);
        newDatas.add(null);
        newDatas.add(null);
        // Names and keys are paired by index. Every non-empty name therefore needs a key at the
        // same position, or key.get(i) throws. An empty name becomes an invisible cell and never
        // reads its key.
        List<String> experienceList = ArrayUtil.getStringList(context, R.array.recruit_exeperience_array);
        List<String> key = ArrayUtil.getStringList(context, R.array.recruit_exeperience_array_key);
        int count = experienceList.size();
        for (int i = 0; i < count; i++) {
            String experienceName = experienceList.get(i);
            if (TextUtils.isEmpty(experienceName)) {
                ExperienceEntity bean = new ExperienceEntity();
                bean.setVisible(false);
                newDatas.add(bean);
            } else {
                ExperienceEntity bean = new ExperienceEntity();
                // Unlike the network path, parentid here is the zero-based array index.
                bean.setParentid(i);
                bean.setName(experienceName);
                bean.setKey(key.get(i));
                newDatas.add(bean);
            }
        }
        // Only this resource path fills the EXPERIENCE cache. Results from getDatabase are never
        // cached.
        MecCacheUtil.getInstance().put(EXPERIENCE, newDatas);


        return newDatas;
    }

}
