// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rongcloud;

import java.nio.charset.Charset;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IM message carrying BQMM emojis: the text form in content and the emoji data (type and
 * [code, type] pairs) as a JSON text in bqmmExtra.
 */
public class EmojiMessage extends MessageContent {
    private String bqmmContent;
    private String bqmmExtra;

    public static EmojiMessage obtain(String content) {
        EmojiMessage message = new EmojiMessage();
        message.bqmmContent = content;
        return message;
    }

    public String getBqmmContent() {
        return bqmmContent;
    }

    public String getBqmmExtra() {
        return bqmmExtra;
    }

    public void setBqmmExtra(String extra) {
        bqmmExtra = extra;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.put("content", bqmmContent);
            if (bqmmExtra != null) {
                json.put("bqmmExtra", bqmmExtra);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(Charset.forName("UTF-8"));
    }
}
