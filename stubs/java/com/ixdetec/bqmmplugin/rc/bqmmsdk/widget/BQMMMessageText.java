// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collections;
import java.util.List;

import bqmm.emoji.EmojiListCallback;
import bqmm.emoji.EmojiManager;

/**
 * Shows a BQMM message: its data is a JSON array of [text, type] pairs, type "0" text, "1" a small
 * emoji and "2" a sticker, written as [code]. A message of one sticker, and a single emoji given as
 * an object, is drawn from the emoji's downloaded image file (a sticker is looked up by its code on
 * the device, else fetched from the emoji service). Tapping a sticker opens its detail page unless
 * that is disabled.
 */
public class BQMMMessageText extends TextView implements View.OnClickListener {
    private static final String DETAIL_ACTIVITY = "com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiDetail";
    private int stickerSize;
    private int emojiSize;
    private boolean disableEmojiDetail;
    private String stickerCode;

    public BQMMMessageText(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public BQMMMessageText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setStickerSize(int size) {
        stickerSize = size;
    }

    public void setEmojiSize(int size) {
        emojiSize = size;
    }

    public void setDisableEmojiDetail(boolean disable) {
        disableEmojiDetail = disable;
    }

    public void showMessage(JSONArray data) {
        stickerCode = null;
        setCompoundDrawables(null, null, null, null);
        StringBuilder text = new StringBuilder();
        try {
            for (int i = 0; i < data.length(); i++) {
                JSONArray item = data.getJSONArray(i);
                String value = item.getString(0);
                String type = item.length() > 1 ? item.getString(1) : "0";
                if ("0".equals(type)) {
                    text.append(value);
                } else {
                    text.append('[').append(value).append(']');
                    if ("2".equals(type) && data.length() == 1) {
                        stickerCode = value;
                    }
                }
            }
        } catch (JSONException e) {
            text.setLength(0);
        }
        setText(text);
        final String code = stickerCode;
        if (code != null) {
            EmojiManager.getInstance().fetchEmojiList(Collections.singletonList(code), new EmojiListCallback() {
                @Override
                public void onEmojiListLoaded(List<Emoji> emojis) {
                    if (code.equals(stickerCode) && !TextUtils.isEmpty(emojis.get(0).getPathofImage())) {
                        setEmoji(emojis.get(0));
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                }
            });
        }
    }

    public void showContent(JSONArray data) {
        showMessage(data);
    }

    public void showMessage(String content, String messageType, JSONArray data) {
        if (data != null) {
            showMessage(data);
        } else {
            stickerCode = null;
            setText(content);
        }
    }

    public void showEmoji(Emoji emoji) {
        setEmoji(emoji);
    }

    public void setEmoji(Emoji emoji) {
        stickerCode = emoji.isEmoji() ? null : emoji.getEmoCode();
        String path = !TextUtils.isEmpty(emoji.getPathofImage()) ? emoji.getPathofImage() : emoji.getPathofThumb();
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            setCompoundDrawables(null, null, null, null);
            setText("[" + (emoji.getEmoText() != null ? emoji.getEmoText() : emoji.getEmoCode()) + "]");
            return;
        }
        int size = emoji.isEmoji() ? emojiSize : stickerSize;
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, size > 0 ? size : bitmap.getWidth(), size > 0 ? size : bitmap.getHeight());
        setText("");
        setCompoundDrawables(drawable, null, null, null);
    }

    @Override
    public void onClick(View v) {
        if (disableEmojiDetail || stickerCode == null) {
            return;
        }
        Intent intent = new Intent().setClassName(getContext(), DETAIL_ACTIVITY);
        intent.putExtra("Emoji_Detail_Code", stickerCode);
        getContext().startActivity(intent);
    }
}
