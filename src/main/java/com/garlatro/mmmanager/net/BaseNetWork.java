/*
 * Adds login arguments to ArgumentMap, then copies every entry into map.
 */
package com.garlatro.mmmanager.net;

import com.garlatro.netlib.NetWork;

public  abstract class BaseNetWork extends NetWork {

    @Override
    protected void initArgumentMap() {

        /**所有的参数初始化*/
        Arguments.getInstance().init(ArgumentMap);
        map.putAll(ArgumentMap);
    }

}
