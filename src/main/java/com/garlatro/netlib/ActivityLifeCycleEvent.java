/*
 * Lifecycle stages published through a LifecycleProvider's subject; the rxhttp request code stops
 * work on DESTROY.
 */
package com.garlatro.netlib;

/**
 * 生命周期事件
 */
public enum ActivityLifeCycleEvent {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
