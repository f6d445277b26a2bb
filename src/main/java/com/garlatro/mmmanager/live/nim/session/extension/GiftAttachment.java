package com.garlatro.mmmanager.live.nim.session.extension;

import com.garlatro.mmmanager.live.nim.constant.GiftType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A chat room message's attachment that carries a gift.
 */
public class GiftAttachment implements MsgAttachment {

    private final GiftType giftType;

    public GiftAttachment(GiftType giftType) {
        this.giftType = giftType;
    }

    public GiftType getGiftType() {
        return giftType;
    }
}
