// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models;

/**
 * HTTP answer of the BQMM service: status code, message and body.
 */
public class RawResponse {
    private int code;
    private String message;
    private String body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    public RawResponse(int code, String message, String body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
