/*
 * Stand-in for the NetEase NOS upload SDK
 * (com.netease.cloud.nos.android.exception.InvalidParameterException): not the vendor's code.
 */
package com.netease.cloud.nos.android.exception;

public class InvalidParameterException extends Exception {
    public InvalidParameterException(String message) {
        super(message);
    }
}
