/*
 * Declares the server environments, each with a one-letter tag, and reports whether the fixed
 * default is the test one.
 */
package com.garlatro.mmmanager.live.config;

final class ServerConfig {

    public enum ServerEnv {
        TEST("t"),
        PRE_REL("p"),
        REL("r");

        ServerEnv(String tag) {
            this.tag = tag;
        }

        String tag;
    }

    public static boolean isTestEnv() {
        return ServerEnvDefaults.defaultEnv == ServerEnv.TEST;
    }


}
