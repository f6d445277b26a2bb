/*
 * Singleton that passes an Observable of BaseResponse through bindToLifecycle and subscribes the
 * given RequestSubscriber, which receives either unwrapped success data or errors.
 */
package com.garlatro.rxhttp;

import com.garlatro.netlib.ActivityLifeCycleEvent;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

public class RequestDispatcher {

    private RequestDispatcher() {

    }

    public static RequestDispatcher getInstance() {
        return RequestDispatcher.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    }

    public void execute(Observable observable, final RequestSubscriber subscriber, ActivityLifeCycleEvent event,
                        PublishSubject<ActivityLifeCycleEvent> subject) {
        // doOnSubscribe sits after the scheduler switches, so onRequestStart runs on the thread
        // that calls execute, before the request starts on io.
        observable
                .compose(LifecycleTransformers.bindToLifecycle(event,subject))
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        subscriber.onRequestStart();
                    }
                })
                .subscribe(subscriber);
    }
}
