/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg.model.IMMessage): not the vendor's
 * code.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public interface IMMessage {
    MsgTypeEnum getMsgType();
}
