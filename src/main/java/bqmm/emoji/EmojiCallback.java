package bqmm.emoji;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * A callback that can be used to receive selected emojis.
 */
public interface EmojiCallback {

    /**
    * Receive a callback when an emoji is selected
    * <p>
    * @param emoji emoji selected
    */
    void onEmojiSelected(Emoji emoji);

    /**
    * Receive parsed message content
    * <p>
    * @param content message content
    * @param isCustomEmoji custom emoji flag
    */
    void onContentParsed(List<Object> content, boolean isCustomEmoji);

}
