// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.client;

import java.io.IOException;
import java.util.Map;

/**
 * Base of the BQMM service requests. The emoji service is a vendor cloud that this build does not
 * reach, so every request answers with a failure.
 */
public class BaseApi {

    protected void get(String path, ResponseHandler handler) {
        fail(path, handler);
    }

    protected void post(String path, Object body, ResponseHandler handler) {
        fail(path, handler);
    }

    protected void request(String path, String method, Map params, ResponseHandler handler) {
        fail(path, handler);
    }

    private void fail(String path, ResponseHandler handler) {
        handler.onFailure(new IOException("BQMM emoji service is not available: " + path));
    }
}
