/*
 * Fields declared in an interface are static and final, so lifecycleSubject is one subject shared
 * by every implementing class.
 */
package com.garlatro.netlib;

import rx.subjects.PublishSubject;

/**
 * Observable提供者的抽象
 */
public interface LifecycleProvider {

    final PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    public PublishSubject<ActivityLifeCycleEvent> getLifecycle();

}
