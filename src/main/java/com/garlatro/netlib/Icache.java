/*
 * Key-value cache contract: init returns an Icache, and values are then put, read and deleted by
 * string key, with generic types.
 */
package com.garlatro.netlib;

import android.content.Context;

/**
 * function cache
 */
public interface Icache {

    Icache init(Context application);
    /**
     * 写入缓存
     */
    <T> boolean put(String key, T value);

    /**
     * 读取数据
     */
    <T> T get(String key);

    /**
     * 删除数据
     */
    boolean delete(String key);
}
