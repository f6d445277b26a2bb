/*
 * Builds small read-only collections and picks the backing type by size. Empty and one-element
 * cases use the Collections constants and singletons. Larger ones up to 32 entries use ArrayMap or
 * ArraySet, and anything above 32 uses HashMap or HashSet. Every returned collection is unmodifiable,
 * so calling add, put or remove on it throws UnsupportedOperationException.
 */
package com.google.android.gms.common.util;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class f_2 {
    public static <T> List<T> a(T obj) {
        return Collections.singletonList(obj);
    }

    public static <T> List<T> a(T item1, T item2) {
        List<T> tmpList = new ArrayList(2);
        tmpList.add(item1);
        tmpList.add(item2);
        return Collections.unmodifiableList(tmpList);
    }

    /**
     * Later pairs overwrite earlier ones with an equal key, so duplicate keys produce fewer than
     * six entries.
     */
    public static <K, V> Map<K, V> a(K k1, V v1, K k2, V v2, K k3, V v3, K k4, V v4, K k5, V v5, K k6, V v6) {
        Map<K, V> tmpMap = new ArrayMap(6);
        tmpMap.put(k1, v1);
        tmpMap.put(k2, v2);
        tmpMap.put(k3, v3);
        tmpMap.put(k4, v4);
        tmpMap.put(k5, v5);
        tmpMap.put(k6, v6);
        return Collections.unmodifiableMap(tmpMap);
    }

    /**
     * Throws IllegalArgumentException through b before anything is built if the arrays differ in
     * length. For example, 10 keys go into an ArrayMap. 40 keys exceed 32, so they go into a
     * HashMap with capacity 40 and load factor 1.0, which holds them without resizing. When keys
     * repeat, the last value wins.
     */
    public static <K, V> Map<K, V> a(K[] keys, V[] values) {
        b(keys, values);
        switch (keys.length) {
            case 0:
                return b();
            case 1:
                return c(keys[0], values[0]);
            default:
                Map tmpMap;
                if (keys.length <= 32) {
                    tmpMap = new ArrayMap(keys.length);
                } else {
                    tmpMap = new HashMap(keys.length, 1.0f);
                }
                for (int i = 0; i < keys.length; i++) {
                    tmpMap.put(keys[i], values[i]);
                }
                return Collections.unmodifiableMap(tmpMap);
        }
    }

    /**
     * Returns the shared empty set, which cannot be modified.
     */
    public static <T> Set<T> a() {
        return Collections.emptySet();
    }

    public static <T> Set<T> a(T item1, T item2, T item3) {
        Set<T> tmpSet = new ArraySet<>(3);
        tmpSet.add(item1);
        tmpSet.add(item2);
        tmpSet.add(item3);
        return Collections.unmodifiableSet(tmpSet);
    }

    public static <T> Set<T> a(T item1, T item2, T item3, T item4) {
        Set<T> tmpSet = new ArraySet<>(4);
        tmpSet.add(item1);
        tmpSet.add(item2);
        tmpSet.add(item3);
        tmpSet.add(item4);
        return Collections.unmodifiableSet(tmpSet);
    }

    /**
     * Lengths up to four go to the fixed-size overloads. Beyond that, up to 32 items are backed by
     * a_2 and more by HashSet. Equal items collapse, so five items with one repeat give a set of
     * four.
     */
    public static <T> Set<T> a(T... objs) {
        Set tmpSet;
        switch (objs.length) {
            case 0:
                return a();
            case 1:
                return b(objs[0]);
            case 2:
                return b(objs[0], objs[1]);
            case 3:
                return a(objs[0], objs[1], objs[2]);
            case 4:
                return a(objs[0], objs[1], objs[2], objs[3]);
            default:
                if (objs.length <= 32) {
                    tmpSet = new ArraySet(Arrays.asList(objs));
                } else {
                    tmpSet = new HashSet(Arrays.asList(objs));
                }
                return Collections.unmodifiableSet(tmpSet);
        }
    }

    public static <K, V> Map<K, V> b() {
        return Collections.emptyMap();
    }

    public static <T> Set<T> b(T item) {
        return Collections.singleton(item);
    }

    public static <T> Set<T> b(T item1, T item2) {
        Set<T> tmpSet = new ArraySet<>(2);
        tmpSet.add(item1);
        tmpSet.add(item2);
        return Collections.unmodifiableSet(tmpSet);
    }

    private static <K, V> void b(K[] keys, V[] values) {
        if (keys.length != values.length) {
            // The 66 is only the builder's starting capacity; the message grows as needed.
            throw new IllegalArgumentException(new StringBuilder(66).append("Key and values array lengths not equal: ").append(keys.length).append(" != ").append(values.length).toString());
        }
    }

    public static <K, V> Map<K, V> c(K key, V value) {
        return Collections.singletonMap(key, value);
    }
}
