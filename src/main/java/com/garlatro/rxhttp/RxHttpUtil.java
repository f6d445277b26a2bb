package com.garlatro.rxhttp;

import com.garlatro.netlib.ActivityLifeCycleEvent;

import rx.Observable;
import rx.Subscriber;
import rx.subjects.PublishSubject;

/**
 * Subscribes a request to its subscriber: statuses other than 200 become errors, results arrive on
 * the main thread, and the request ends when the lifecycle emits the given event.
 */
public class RxHttpUtil {

    private RxHttpUtil() {
    }

    public static RxHttpUtil getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final RxHttpUtil INSTANCE = new RxHttpUtil();
    }

    @SuppressWarnings("unchecked")
    public void toSubscribe(Observable observable, Subscriber subscriber, ActivityLifeCycleEvent event,
                            PublishSubject<ActivityLifeCycleEvent> lifecycleSubject) {
        observable.compose(LifecycleTransformers.bindToLifecycle(event, lifecycleSubject))
                .subscribe(subscriber);
    }
}
