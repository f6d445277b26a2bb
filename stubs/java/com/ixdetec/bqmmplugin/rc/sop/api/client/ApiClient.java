// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.client;

/**
 * Connection settings of the BQMM emoji service: base URL and the app's credentials.
 */
public class ApiClient {
    private final String baseUrl;
    private final String appKey;
    private final String appSecret;

    public ApiClient(String baseUrl, String appKey, String appSecret) {
        this.baseUrl = baseUrl;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
