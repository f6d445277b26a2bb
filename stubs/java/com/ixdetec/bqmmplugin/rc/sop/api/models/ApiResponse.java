// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.sop.api.models;

/**
 * Parsed answer of the BQMM service; code 0 is success.
 */
public class ApiResponse<T> {
    private int code;
    private String message;
    private T data;
    private Long expireTime;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Long getExpireTime() {
        return expireTime;
    }
}
