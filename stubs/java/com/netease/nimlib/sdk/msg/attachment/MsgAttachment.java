/*
 * Stand-in for the NetEase NIM SDK: not the vendor's code. What a non-text message carries.
 */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {
}
