package com.garlatro.mmmanager.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * The app's open activities, in start order. BaseActivity pushes itself in onCreate and is removed
 * again in onDestroy.
 */
public class ActivityStackManager {
    private final Stack<Activity> activities = new Stack<>();

    private ActivityStackManager() {
    }

    private static class Holder {
        private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    }

    public static ActivityStackManager getInstance() {
        return Holder.INSTANCE;
    }

    public synchronized void pushActivity(Activity activity) {
        activities.remove(activity);
        activities.push(activity);
    }

    /**
     * The activity on top, or null when none is open.
     */
    public synchronized Activity getCurrentActivity() {
        return activities.isEmpty() ? null : activities.peek();
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing.
     */
    public synchronized void finishActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activities.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public synchronized void finishCurrentActivity() {
        finishActivity(getCurrentActivity());
    }

    /**
     * Finishes every open activity of the given class.
     */
    public synchronized void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * Finishes the activities above the topmost one of the given class, which stays open.
     */
    public synchronized void popToActivity(Class<?> cls) {
        int index = -1;
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (activities.get(i).getClass().equals(cls)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        while (activities.size() > index + 1) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public synchronized boolean hasActivity(Class<?> cls) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
