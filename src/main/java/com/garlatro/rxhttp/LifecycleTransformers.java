/*
 * Builds RxJava transformers that end a stream when a chosen ActivityLifeCycleEvent appears on a
 * PublishSubject. bindToLifecycle also turns each BaseResponse whose status is not 200 into an
 * ApiException error, runs the work on the io scheduler and delivers on the main thread. A
 * PublishSubject replays nothing, so an event emitted before subscription does not stop the
 * stream.
 */
package com.garlatro.rxhttp;

import android.support.annotation.NonNull;

import com.garlatro.netlib.ActivityLifeCycleEvent;
import com.garlatro.netlib.ApiException;
import com.garlatro.response.BaseResponse;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * 生命周期的监听
 */
public class LifecycleTransformers {

    @NonNull
    public <T> Observable.Transformer<T, T> bindUntilEvent(@NonNull final
                                                 ActivityLifeCycleEvent
                                                 event, final PublishSubject<ActivityLifeCycleEvent> subject) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> tObservable) {
                // takeUntil completes the stream, without an error, at the first matching event.
                return tObservable.takeUntil(subject.filter(new Func1<ActivityLifeCycleEvent, Boolean>() {
                    @Override
                    public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                        return lifecycleEvent.equals(event);
                    }
                }));
            }
        };
    }

    public static <T> Observable.Transformer<BaseResponse<T>, BaseResponse<T>> bindToLifecycle(final
                                                                                     ActivityLifeCycleEvent
            event,
                                                                                 final PublishSubject<ActivityLifeCycleEvent> subject) {


        return new Observable.Transformer<BaseResponse<T>, BaseResponse<T>>() {

            @Override
            public Observable<BaseResponse<T>> call(Observable<BaseResponse<T>>
                                                                         _baseResponseObservable) {


                // The filter drops every event except the chosen one.
                final Observable<ActivityLifeCycleEvent> untilEvent = subject
                        .filter(new Func1<ActivityLifeCycleEvent, Boolean>() {
                            @Override
                            public Boolean call(ActivityLifeCycleEvent lifecycleEvent) {
                                return lifecycleEvent.equals(event);
                            }
                        });


                // flatMap lets a non-200 body become an error that reaches the subscriber's
                // onError with the server's status and info. In the chain below, the first
                // subscribeOn (io) is nearest the source, so the request runs there. The later
                // main-thread subscribeOn only affects the hop before it, and observeOn delivers
                // results on the main thread.
                return _baseResponseObservable
                        .flatMap(new Func1<BaseResponse<T>, Observable<BaseResponse<T>>>() {

                            @Override
                            public Observable<BaseResponse<T>> call(BaseResponse<T> response) {
                                if (response.getStatus() == 200) {
                                    return successOf(response);
                                } else {
                                    return Observable.error(new ApiException(response
                                            .getStatus(), response.getInfo()));
                                }
                            }

                        }).takeUntil(untilEvent).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Emits the one response and completes; an exception thrown by the subscriber's onNext is
     * passed to onError instead of escaping.
     */
    private static <T> Observable<BaseResponse<T>> successOf(final BaseResponse<T> response) {
        return Observable.create(new Observable.OnSubscribe<BaseResponse<T>>() {
            @Override
            public void call(Subscriber<? super BaseResponse<T>> subscriber) {
                try {
                    subscriber.onNext(response);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

}
