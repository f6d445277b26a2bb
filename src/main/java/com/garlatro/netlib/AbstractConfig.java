/*
 * Both maps are static, so every subclass and instance shares them. The constructor calls the
 * abstract initialize, and a subclass override runs before that subclass's field initializers.
 */
package com.garlatro.netlib;

import android.support.v4.util.ArrayMap;

import java.util.Map;

public abstract class AbstractConfig {

    protected static Map<String, String> stringValues = new ArrayMap<>();

    protected static Map<String, Object> objectValues = new ArrayMap<>();

    public AbstractConfig() {
        initialize();
    }

    protected abstract void initialize();
}
