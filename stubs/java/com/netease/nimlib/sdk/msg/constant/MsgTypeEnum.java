/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.constant.MsgTypeEnum): not the
 * vendor's code.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    text,
    /** A notice from the room itself (someone came in, left or was put out). */
    notification
}
