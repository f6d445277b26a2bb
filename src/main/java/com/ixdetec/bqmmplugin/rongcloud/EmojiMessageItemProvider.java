/*
 * Displays EmojiMessage items in the conversation list and builds their summary text. newView
 * inflates the row and caches a holder with the message widget and its default background.
 * bindMessage parses the message's JSON extra into a type and a data array, picks a background and
 * hands both to the widget. buildSummary renders EMOJI_TYPE data as a spannable and otherwise
 * falls back to the plain content, cut to 100 characters.
 */
package com.ixdetec.bqmmplugin.rongcloud;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdetec.bqmmplugin.R;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.BQMMMessageText;

import bqmm.emoji.EmojiMessageCodec;

import util.DensityHelper;

import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 表情消息展示
 */
@ProviderTag(messageContent = EmojiMessage.class, showReadState = true)
public class EmojiMessageItemProvider extends IContainerItemProvider.MessageProvider {
    private static final String TAG = "EmojiMessageItemProvider";

    /**
     * Kept in the row view's tag; the original background is saved so a reused row can get back
     * the bubble that a sticker row removed.
     */
    class ViewHolder {
        public BQMMMessageText emojiText;
        public Drawable background;

    }

    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        bindMessage(v, position, (EmojiMessage) content, message);
    }

    @Override
    public Spannable getContentSummary(MessageContent content) {
        return buildSummary((EmojiMessage) content);
    }

    @Override
    public void onItemClick(View view, int i, MessageContent messageContent, UIMessage uiMessage) {
        onEmojiClick(view, i, (EmojiMessage) messageContent, uiMessage);
    }

    public void onEmojiClick(View view, int position, EmojiMessage data, UIMessage message) {

    }

    public void bindMessage(View view, int position, EmojiMessage emojiMessage, UIMessage message) {
        // The view must come from newView, or the tag is not a ViewHolder.
        final ViewHolder holder = (ViewHolder) view.getTag();
        String messageType = "";
        JSONArray extraData = null;
        try {
            JSONObject extraJsonObject = new JSONObject(emojiMessage.getBqmmExtra());
            messageType = extraJsonObject.getString(EmojiExtensionModule.TXT_MSG_TYPE);
            extraData = extraJsonObject.getJSONArray(EmojiExtensionModule.MSG_DATA);

        } catch (JSONException | NullPointerException e) {
            messageType = "";
        }
        String content = emojiMessage.getBqmmContent();
        // When both content and data are missing the row is left untouched.
        if (content == null && extraData == null) {
            return;
        }
        if (TextUtils.equals(messageType, EmojiExtensionModule.FACE_TYPE)) {
            // Stickers are drawn without a bubble; every other type gets the saved background
            // back.
            holder.emojiText.setBackgroundResource(0);
        } else {
            holder.emojiText.setBackgroundDrawable(holder.background);
        }
        holder.emojiText.showMessage(emojiMessage.getBqmmContent(),
                messageType, extraData);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        View view = LayoutInflater.from(context).inflate(R.layout.bqmm_item_emoji_message, null);
        ViewHolder holder = new ViewHolder();
        holder.emojiText = (BQMMMessageText) view.findViewById(R.id.emoji_text);
        holder.background = holder.emojiText.getBackground();

        // Stickers are sized at 140 dp, converted to pixels for the current screen density.
        holder.emojiText.setStickerSize(DensityHelper.dpToPx(140.0F));
        view.setTag(holder);
        return view;
    }

    public Spannable buildSummary(EmojiMessage emojiMessage) {
        if (emojiMessage == null) {
            return null;
        }
        String content = null;
        if (!TextUtils.isEmpty(emojiMessage.getBqmmExtra())) {
            try {
                JSONObject extraJSONObject = new JSONObject(emojiMessage.getBqmmExtra());
                String type = extraJSONObject.getString(EmojiExtensionModule.TXT_MSG_TYPE);
                JSONArray array = extraJSONObject.getJSONArray(EmojiExtensionModule.MSG_DATA);
                if (TextUtils.equals(type, EmojiExtensionModule.EMOJI_TYPE)) {
                    // Only EMOJI_TYPE extras take this path; other types fall through to the plain
                    // content.
                    Spannable spannable = EmojiMessageCodec.toSpannable(array, 20);
                    AndroidEmoji.ensure(spannable);
                    return spannable;
                }

            } catch (JSONException e) {
                // A malformed extra falls back to the plain content below.
                content = null;
            }

        }
        content = emojiMessage.getBqmmContent();

        if (content != null) {
            String str = content;
            // A 150-character content yields its first 100 characters before emoji are applied.
            if (content.length() > 100) {
                str = content.substring(0, 100);
            }
            Spannable result = new SpannableString(AndroidEmoji.ensure(str));

            return result;
        } else {
            return null;
        }
    }

    /**
     * Each element is an array whose item 0 is the text and whose item 1 is a flag. Only the
     * string "1" marks an emoji code, which is wrapped in brackets. For example
     * [["smile","1"],["hi","0"]] gives "[smile]hi", and a numeric 1 flag does not match.
     */
    public static String arrayToText(JSONArray jsonArray) throws JSONException {
        String message = "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONArray arr = jsonArray.getJSONArray(i);
            if (arr.get(1).equals("1")) {
                builder.append("[");
                builder.append(arr.get(0));
                builder.append("]");
            } else {
                builder.append(arr.get(0));
            }
        }
        message = builder.toString();
        return message;
    }
}
