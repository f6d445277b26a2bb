package bqmm.emoji;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * The interface Emoji list callback.
 */
public interface EmojiListCallback {

    /**
     * On emoji detail loaded.
     *
     * @param emojis the list of emoji detail
     */
    void onEmojiListLoaded(List<Emoji> emojis);

    /**
     * On error.
     *
     * @param throwable the throwable
     */
    void onError(Throwable throwable);

}
