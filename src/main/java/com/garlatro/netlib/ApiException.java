/*
 * Carries a status code with the message, so ErrorHandler can pass both to
 * ResponseCallback.onFailure.
 */
package com.garlatro.netlib;

/**
 * 服务器端返回错误的时候使用的异常
 */
public class ApiException extends Exception {
    private int status;

    public int getStatus() {
        return status;
    }

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }
}
