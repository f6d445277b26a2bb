/*
 * Base class for filter-popup models. Subclasses override getDatabase to emit a collection of
 * filter entities. rxFire runs getDatabase on an io thread and delivers the result to a
 * MecNetCallBackWithEntity on the Android main thread. The builder is kept for subclasses, which
 * read its title and type.
 */
package com.garlatro.mmmanager.filter.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.garlatro.library.mvp.model.BaseModel;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBackWithEntity;
import com.garlatro.netlib.NetErrorUtil;

import java.util.Collection;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class PopupFilterModel extends BaseModel {
    protected PopupFilter.Builder builder;

    public PopupFilterModel(Context context, Lifecycle lifecycle, PopupFilter.Builder builder) {
        super(context, lifecycle);
        this.builder = builder;
    }

    /**
     * Pads with nulls to a multiple of three: 1 item gets 2 nulls, 2 items get 1, and 3 items get
     * none. A collection that rejects add or null elements will throw here.
     */
    public void onFillGaps(Collection<? extends BaseFilterEntity> second) {
        int size = second.size() % 3;
        if (size != 0) {
            int count = 3 - (size % 3);
            for (int i = 0; i < count; i++) {
                second.add(null);
            }
        }
    }

    /**
     * The default body never touches the subscriber. A subclass that does not override it makes
     * rxFire deliver neither a result nor an error.
     */
    protected void getDatabase(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {

    }


    @SuppressLint("NewApi")
    public void rxFire(final MecNetCallBackWithEntity callBack) {
        // getDatabase runs as soon as the subscribe call below is made. The returned subscription
        // is not kept, so this method cannot cancel the request.
        Observable.create(new Observable.OnSubscribe<Collection<? extends BaseFilterEntity>>() {
            @Override
            public void call(Subscriber<? super Collection<? extends BaseFilterEntity>> subscriber) {
                getDatabase(subscriber);


            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Collection<? extends BaseFilterEntity>>() {
                    @Override
                    public void call(Collection<? extends BaseFilterEntity> relist) {
                        // context is cast to Activity, so it must be an Activity. The result is
                        // dropped if that activity is finishing or destroyed. isDestroyed requires
                        // API 17, and the NewApi suppression hides that requirement.
                        if (context != null && !((Activity) context).isFinishing()
                                && !((Activity) context).isDestroyed())
                            callBack.onSuccess(relist, "");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error from getDatabase goes to the callback's onError.
                        NetErrorUtil.getError(context, throwable, callBack);
                    }
                });
    }
}
