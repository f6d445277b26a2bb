/*
 * Stand-in for the NetEase NOS upload SDK
 * (com.netease.cloud.nos.android.exception.InvalidChunkSizeException): not the vendor's code.
 */
package com.netease.cloud.nos.android.exception;

public class InvalidChunkSizeException extends Exception {
    public InvalidChunkSizeException(String message) {
        super(message);
    }
}
