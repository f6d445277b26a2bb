/*
 * Supplies lifecycle events; interface fields are static, so every implementer shares this one
 * PublishSubject.
 */
package com.garlatro.netlib;

import rx.subjects.PublishSubject;

public interface Lifecycle {
    PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = PublishSubject.create();

    PublishSubject<ActivityLifeCycleEvent> getLifecycle();
}
