/*
 * Builds a horizontal row in code: a text prompt that takes the free width, a gift label and a
 * like counter. The like count lives only in this view and starts at zero. A viewer's taps on the
 * counter raise it, and gift messages passed to addMessage replace the gift label.
 */
package com.garlatro.mmmanager.live.fragment;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.live.activity.PublishLiveActivity;
import com.garlatro.mmmanager.live.nim.constant.GiftType;
import com.garlatro.mmmanager.live.nim.session.extension.GiftAttachment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

/**
 * The strip at the bottom of the live screen: the last gift, the like count, and the button that
 * opens the chat input (and, for a viewer, the like button) of the room roomId.
 */
public class LiveChatView extends LinearLayout {

    private final TextView giftView;
    private final TextView likeView;
    private int likes;

    public LiveChatView(final Context context, boolean isAudience, String roomId) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        TextView inputView = new TextView(context);
        inputView.setText("说点什么...");
        inputView.setTextColor(0xFFFFFFFF);
        inputView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside PublishLiveActivity, tapping the prompt does nothing.
                if (context instanceof PublishLiveActivity) {
                    ((PublishLiveActivity) context).openInputDialog();
                }
            }
        });
        // Width 0 with weight 1 lets the prompt take whatever width the gift and like labels
        // leave.
        addView(inputView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        giftView = new TextView(context);
        giftView.setTextColor(0xFFFFFFFF);
        addView(giftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        likeView = new TextView(context);
        likeView.setTextColor(0xFFFFFFFF);
        likeView.setText("\u2665 0");
        // The host's counter gets no listener, so only calls to addLike from other code change it.
        if (isAudience) {
            likeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    addLike();
                }
            });
        }
        addView(likeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void addLike() {
        // Example: two calls take likes from 0 to 2 and the label to ♥ 2.
        likes++;
        likeView.setText("\u2665 " + likes);
    }

    public void showGift(GiftType type) {
        if (type != null) {
            giftView.setText("送出了" + type.getTitle());
        }
    }

    /** A gift message of the room. */
    public void addMessage(ChatRoomMessage message) {
        // Null messages and messages without a GiftAttachment are ignored; a null gift type leaves
        // the last gift shown.
        if (message != null && message.getAttachment() instanceof GiftAttachment) {
            showGift(((GiftAttachment) message.getAttachment()).getGiftType());
        }
    }
}
