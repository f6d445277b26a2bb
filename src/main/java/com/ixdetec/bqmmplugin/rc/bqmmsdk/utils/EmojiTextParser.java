/*
 * Splits text into plain String segments and Emoji objects, turning each bracketed token such as
 * "[smile]" into the emoji whose code equals its inner text exactly.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import bqmm.emoji.EmojiParser;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiTextParser implements EmojiParser {
    @Override
    public List<Object> parse(String text, List<Emoji> emojis) {
        List<Object> result = new ArrayList<>();
        Pattern p = Pattern.compile("\\[([^\\[\\]]+)\\]", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(text);
        int last = 0;
        // An unmatched token leaves last unchanged, so it stays inside the next text segment: "hi
        // [x] [a]" with only a known yields ["hi [x] ", emoji a].
        while (m.find()) {
            for (int i = 0; i < emojis.size(); i++) {
                if (m.group(1).equals(emojis.get(i).getEmoCode())) {
                    if (!text.substring(last, m.start()).equals("")) {
                        result.add(text.substring(last, m.start()));
                    }
                    result.add(emojis.get(i));
                    last = m.end(); // 如果本次没有找到emoji则last值不变,这也就用last记录了最后一次找到emoji的位置
                    break;
                }
            }
        }
        // 以下的需要手动写在emoji之后
        if (last < text.length()) {
            result.add(text.substring(last));
        }
        return result;
    }
}
