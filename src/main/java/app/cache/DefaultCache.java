/*
 * Implements KeyValueStore as a singleton whose methods pass straight through to the static
 * CacheEngine, so every caller shares one underlying store. setContext opens the engine for the
 * given Context and returns this same singleton, which is how CacheProxy.init gets its delegate.
 */
package app.cache;

import android.content.Context;

import com.garlatro.netlib.KeyValueStore;

import storage.CacheEngine;

public class DefaultCache implements KeyValueStore {

    @Override
    public KeyValueStore setContext(Context context) {
        CacheEngine.with(context).open();
        return this;
    }

    @Override
    public <T> T get(String key) {
        return CacheEngine.get(key);
    }

    @Override
    public <T> boolean put(String key, T value) {
        return CacheEngine.put(key, value);
    }

    @Override
    public boolean remove(String key) {
        return CacheEngine.remove(key);
    }

    @Override
    public void clear() {
        CacheEngine.clear();
    }

    @Override
    public boolean isEmpty() {
        return CacheEngine.isEmpty();
    }

    @Override
    public long size() {
        return CacheEngine.size();
    }

    public static KeyValueStore getInstance() {
        return DefaultCacheHolder.instance;
    }

    private static class DefaultCacheHolder {
        private static DefaultCache instance = new DefaultCache();
    }

}
