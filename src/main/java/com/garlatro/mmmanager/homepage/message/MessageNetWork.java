/*
 * One process-wide instance, created lazily and thread-safely on the first getInstance call
 * through the holder class's static initialisation.
 */
package com.garlatro.mmmanager.homepage.message;

public class MessageNetWork {

    private static class NetWorkHolder {
        private static MessageNetWork instance = new MessageNetWork();
    }

    public static MessageNetWork getInstance() {
        return NetWorkHolder.instance;
    }

}
