/*
 * Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.ResponseCode): not the vendor's code.
 * The failure codes the app tells apart.
 */
package com.netease.nimlib.sdk;

public interface ResponseCode {
    /** The sender is on the chat room's muted list. */
    int RES_CHATROOM_MUTED = 13004;
}
