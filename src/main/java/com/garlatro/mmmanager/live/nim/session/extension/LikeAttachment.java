package com.garlatro.mmmanager.live.nim.session.extension;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A chat room message's attachment that carries a like (the heart a viewer taps).
 */
public class LikeAttachment implements MsgAttachment {
}
