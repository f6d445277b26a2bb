package bqmm.emoji;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * A processor that parse text and emojis to send messages
 * <p/>
 * <p/>
 * The typical implementation is like
 * <p/>
 * <p/>
 * [emoji1, emoji2, "hahaha", emoji3, "ohohoh"]
 */
public interface EmojiParser {
    /**
     * Splits content into String and Emoji items in order. Only emojis from emojiList are
     * recognised.
     */
    List<Object> parse(String content, List<Emoji> emojiList);
}
