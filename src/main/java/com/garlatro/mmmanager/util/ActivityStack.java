/*
 * Single shared instance that forwards each call to ActivityStackManager's singleton, so both
 * classes act on one stack of open activities.
 */
package com.garlatro.mmmanager.util;

/**
 * Another name for ActivityStackManager, used by the mall screens.
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void finishActivity(Class<?> cls) {
        ActivityStackManager.getInstance().finishActivity(cls);
    }

    public void popToActivity(Class<?> cls) {
        ActivityStackManager.getInstance().popToActivity(cls);
    }
}
