/*
 * Callback contract that delivers loaded emojis on success, or a Throwable on failure.
 */
package bqmm.emoji;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

public interface EmojiLoadCallback {

    void onSuccess(List<Emoji> emojis);
    void onError(Throwable error);
}
