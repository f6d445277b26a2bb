/*
 * Base class whose constructor calls the subclass's initArgumentMap. Both maps are static, so all
 * instances share them. That call runs before the subclass's own field initialisers.
 */
package com.garlatro.netlib;

import android.support.v4.util.ArrayMap;

import java.util.Map;

public abstract class NetWork {
    protected static Map<String,String> ArgumentMap=new ArrayMap<>();
    protected static Map<String,Object> map=new ArrayMap<>();
    public NetWork(){
        initArgumentMap();
    }
    protected abstract void initArgumentMap();
}
