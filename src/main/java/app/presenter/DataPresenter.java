/*
 * Loads a collection of T off the main thread and hands it to a TypedCallback on the main thread.
 * A subclass overrides buildObservable to emit through the given subscriber. load wraps that call
 * in an Observable that runs on the io scheduler and delivers on the Android main thread. Results
 * are dropped once the hosting activity is finishing or destroyed.
 */
package app.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.Collection;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class DataPresenter<T> {
    protected Context context;
    protected LifecycleProvider client;

    public DataPresenter(Context context, LifecycleProvider client) {
        this.context = context;
        this.client = client;
    }

    /**
     * The suppression covers Activity.isDestroyed, which needs API 17. context must be an
     * Activity, because it is cast before each delivery. Each emitted collection reaches onSuccess
     * with an empty string as the second argument.
     */
    @SuppressLint("NewApi")
    protected void load(final TypedCallback callback) {

        Observable.create(new Observable.OnSubscribe<Collection<? extends T>>() {
            @Override
            public void call(Subscriber<? super Collection<? extends T>> subscriber) {
                buildObservable(subscriber);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Collection<? extends T>>() {
            @Override
            public void call(Collection<? extends T> list) {

                // Deliver only while the hosting activity is still alive
                if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()
                        ) {
                    callback.onSuccess(list, "");
                }
            }
        });
    }

    /**
     * This default emits nothing, so load never calls the callback unless a subclass overrides it
     * and calls subscriber.onNext.
     */
    protected void buildObservable(Subscriber<? super Collection<? extends T>> subscriber) {

    }

}
