/*
 * Wraps CacheEngine's static key-value calls in one shared Icache, so any code given this Icache
 * stores through the same engine.
 */
package com.garlatro.cache;

import android.content.Context;

import com.garlatro.netlib.Icache;

import storage.CacheEngine;

/**
 * Hands out the Icache MecCacheUtil works on: the app's CacheEngine.
 */
public class MecCache {
    private static final Icache ICACHE = new Icache() {
        @Override
        public Icache init(Context application) {
            CacheEngine.with(application).open();
            return this;
        }

        @Override
        public <T> boolean put(String key, T value) {
            return CacheEngine.put(key, value);
        }

        @Override
        public <T> T get(String key) {
            return CacheEngine.get(key);
        }

        @Override
        public boolean delete(String key) {
            return CacheEngine.remove(key);
        }
    };

    public static Icache getIcache() {
        return ICACHE;
    }
}
