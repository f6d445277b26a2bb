/*
 * Picks the demo server base address: the test address when ServerConfig reports the test
 * environment, otherwise the release one.
 */
package com.garlatro.mmmanager.live.config;

public class AppServerUrls {

    private static final String testBaseUrl = "http://223.252.220.238:8080/appdemo";
    private static final String releaseBaseUrl = "https://app.netease.im/appdemo";

    // DEMO SERVER API 基地址
    public static final String getBaseUrl() {
        return ServerConfig.isTestEnv() ?  testBaseUrl : releaseBaseUrl;
    }
}
