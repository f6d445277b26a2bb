/*
 * Process-wide cache helper that forwards get, put and delete to an Icache, taken from MecCache
 * with a Context or passed in directly. Until an init call sets that Icache, get returns null and
 * put and delete return false.
 */
package com.garlatro.cache;

import android.content.Context;

import com.garlatro.netlib.Icache;

public class MecCacheUtil {
    private Icache icache;

    public void init(Context context){
        icache =  MecCache.getIcache().init(context);
    }

    public void init(Icache icache){
        this.icache = icache;
    }

    public Icache getIcache(){
        return icache;
    }

    /**
     * 获取缓存
     */
    public <T> T get(String key) {
        return icache!=null?icache.get(key):null;
    }

    /**
     * 删除缓存
     */
    public boolean delete(String key) {
        return icache!=null?icache.delete(key):false;
    }
    /**
     * 存放缓存
     */
    public <T> boolean put(String key, T value) {
        return icache!=null? icache.put(key,value):false;
    }

    /**
     * Holder delays creating the single instance until getInstance first runs.
     */
    private static class Holder {
        private static  MecCacheUtil instance = new MecCacheUtil();
    }

    public static  MecCacheUtil getInstance(){
        return Holder.instance;
    }
}
