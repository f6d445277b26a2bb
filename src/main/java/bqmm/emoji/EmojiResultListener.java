package bqmm.emoji;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

/**
 * The interface Emoji result listener.
 */
public interface EmojiResultListener {

    /**
     * On emoji detail loaded.
     *
     * @param emojiDetail the emoji detail
     */
    void onEmojiLoaded(Emoji emojiDetail);

    /**
     * On error.
     *
     * @param throwable the throwable
     */
    void onError(Throwable throwable);

}
