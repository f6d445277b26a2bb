/*
 * Contract for a keyed store whose get and put are generic, so the caller's target type decides
 * the cast. setContext returns the store so calls can be chained.
 */
package com.garlatro.netlib;

import android.content.Context;

public interface KeyValueStore {
    public abstract KeyValueStore setContext(Context ctx);

    public <T> T get(String key);

    public boolean isEmpty();

    public <T> boolean put(String key, T value);

    public long size();

    boolean remove(String key);

    /**
     * Removes every entry.
     */
    void clear();
}
