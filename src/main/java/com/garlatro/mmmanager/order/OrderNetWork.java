/*
 * Provides one shared OrderNetWork, created through a nested holder class that the JVM initialises
 * on the first getInstance call.
 */
package com.garlatro.mmmanager.order;

import com.garlatro.mmmanager.net.BaseNetWork;

/**
 * 订单相关的网络连接
 */

public class OrderNetWork extends BaseNetWork {
    public static OrderNetWork getInstance() {
        return  NetWorkHolder.instance;
    }

    private static class NetWorkHolder {
         private static OrderNetWork instance = new OrderNetWork();
    }


}
