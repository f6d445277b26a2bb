/*
 * Converts chat message content between three forms. The first is a JSON array of [value, type]
 * pairs, where type "0" is text and "1" or "2" marks an emoji code. The second is bracketed code
 * text such as "hi[abc]", and the third is a list mixing String and Emoji items. Readers turn JSON
 * or text into lists and builders turn lists back, while the spannable methods combine parsing
 * with database lookups to replace known codes with bitmap images. JSON readers log a
 * JSONException and return what they collected before it.
 */
package bqmm.emoji;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import util.LogUtils;
import image.BitmapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 消息内容与表情的转换工具
 */
public class EmojiMessageCodec {

    /**
     * Collects the codes of emoji pairs only. Each inner array is judged by its element 1 alone,
     * so it adds at most one code, and an empty one adds none: [["hi","0"],["abc","1"]] gives
     * ["abc"]. Null input returns null.
     */
    public static List<String> getMsgEmojiCodes(JSONArray msgData) {
        if(msgData==null){return null;}
        List<String> emojiCodeStrs = new ArrayList<String>();
        try {
            for (int i = 0; i < msgData.length(); i++) {
                JSONArray jsonArray = msgData.getJSONArray(i);
                for (int j = 0; j < jsonArray.length(); j++) {
                    if((jsonArray.get(1).equals("1") || jsonArray.get
                            (1).equals("2"))){
                        emojiCodeStrs.add(jsonArray.get(0).toString());
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.log("JSONException" + "when getMsgEmojiCodes");
        }
        return emojiCodeStrs;
    }

    /**
     * Rebuilds the bracketed text form, copying text pairs and wrapping emoji pairs:
     * [["hi","0"],["abc","1"]] gives "hi[abc]". Null input gives an empty string.
     */
    public static String getMsgContentCodeString(JSONArray msgData) {
        if(msgData==null){return "";}
        StringBuffer emojiCodeStrs = new StringBuffer();
        try {
            for (int i = 0; i < msgData.length(); i++) {
                JSONArray jsonArray = msgData.getJSONArray(i);
                if(jsonArray.length()>0) {
                    if (!jsonArray.get(1).equals("1") && !jsonArray.get(1).equals("2")) {
                        emojiCodeStrs.append(jsonArray.get(0).toString());
                    } else {
                        emojiCodeStrs.append("[" + jsonArray.get(0).toString() + "]");
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.log("JSONException" + "when getMsgContentCodeString");
        }
        return emojiCodeStrs.toString();
    }

    /**
     * 把输入框内容解析成表情和文字
     *
     * @param receiveMessage  the receive message
     * @param emojisResultTmp 是可变list
     * @return
     */
    public static List<Object> parseTextWithEmojis(String receiveMessage, List<Emoji>
            emojisResultTmp) {
        List<Object> receiveMessageInfo = new ArrayList<Object>();//保存解析文本及表情的结果
        String regex = "\\[([^\\[\\]]+)\\]";
        /** 把文本解析成文本段与表情段 */
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(receiveMessage);
        int before = 0;
        // before advances only when a bracket holds a code found in the list, by exact comparison,
        // so an unknown bracketed run stays inside the next text segment. Example: "a[x]b[y]" with
        // only x known gives ["a", x, "b[y]"].
        while (m.find()) {
            for (int i = 0; i < emojisResultTmp.size(); i++) {
                if (m.group(1).equals(emojisResultTmp.get(i).getEmoCode())) {
                    // Empty text between adjacent emojis is skipped, so "[x][x]" gives two Emoji
                    // items and no strings.
                    if (!receiveMessage.substring(before, m.start())
                            .equals("")) {
                        receiveMessageInfo.add(receiveMessage.substring(before,
                                m.start()));
                    }
                    receiveMessageInfo.add(emojisResultTmp.get(i));
                    before = m.end();
                    break;
                }
            }
        }
        // Text after the last known emoji, or the whole message when none matched, becomes the
        // final item.
        if (before < receiveMessage.length()) {
            receiveMessageInfo.add(receiveMessage.substring(before));
        }
        return receiveMessageInfo;
    }

    /**
     * 把输入框内容提取出表情代码
     *
     * @param receiveMessage 消息
     * @return
     */
    public static List<String> extractEmojiCodes(String receiveMessage) {
        List<String> receiveMessageInfo = new ArrayList<String>();//保存提取出的表情代码
        String regex = "\\[([^\\[\\]]+)\\]";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(receiveMessage);
        // Returns every bracketed run without nested brackets, whether or not its code is known:
        // "x[a][b]" gives ["a","b"].
        while (m.find()) {
            receiveMessageInfo.add(receiveMessage.substring(m.start() + 1,
                    m.end() - 1));
        }
        return receiveMessageInfo;
    }


    /**
     * 把消息转换成消息内容的表情代码
     *
     * @param objects the objects
     * @return
     */
    public static String toEmojiCodeString(List<Object> objects) {
        StringBuffer strMsg = new StringBuffer();
        for (int i = 0; i < objects.size(); i++) {
            // Emoji items are written as "[code]" and other items through toString, which reverses
            // parseTextWithEmojis for known codes.
            if (objects.get(i) instanceof Emoji) {
                strMsg.append("[" + ((Emoji) objects.get(i)).getEmoCode() + "]");
            } else
                strMsg.append(objects.get(i).toString());
        }
        return strMsg.toString();
    }

    /**
     * 把表情消息解析成消息内容（解析JSON内容）
     *
     * @return
     */
    public static List<Object> parseEmojiMsgData(JSONArray msgData) {
        List<Object> msgDataList = new ArrayList<Object>();
        try {
            for (int i = 0; i < msgData.length(); i++) {
                JSONArray jsonArray = msgData.getJSONArray(i);
                if(jsonArray.length()>0) {
                    if (!jsonArray.get(1).equals("1") && !jsonArray.get
                            (1).equals("2")) {
                        msgDataList.add(jsonArray.get(0).toString());
                    } else {
                        // Each new Emoji carries only its code; toSpannable replaces it with the
                        // stored emoji whose code matches.
                        Emoji emoji = new Emoji();
                        emoji.setEmoCode(jsonArray.get(0).toString());
                        msgDataList.add(emoji);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.log("JSONException" + "when parseEmojiMsgData");
        }
        return msgDataList;
    }

    /**
     * 判断 消息是否含有表情
     *
     * @param msgDataList message data list
     * @return
     */
    public static boolean containsEmoji(List<Object> msgDataList) {
        // Returns true at the first Emoji item; an empty list gives false.
        for (int i = 0; i < msgDataList.size(); i++) {
            if ((msgDataList.get(i) instanceof Emoji)) {
                return true;

            }
        }
        return false;
    }

    public static List<String> getEmojiCodes(List<Object> msgDataList) {
        List<String> emojiCodeList = new ArrayList<String>();
        for (int i = 0; i < msgDataList.size(); i++) {
            if ((msgDataList.get(i) instanceof Emoji)) {
                emojiCodeList.add(((Emoji) msgDataList.get(i)).getEmoCode());
            }
        }
        return emojiCodeList;
    }

    /**
     * For non-null input, gives the same codes as getMsgEmojiCodes.
     */
    public static List<String> parseFaceMsgData(JSONArray msgData) {

        List<String> msgDataList = new ArrayList<String>();
        try {
            for (int i = 0; i < msgData.length(); i++) {

                JSONArray jsonArray = msgData.getJSONArray(i);

                for (int j = 0; j < jsonArray.length(); j++) {
                    if((jsonArray.get(1).equals("1") || jsonArray.get
                            (1).equals("2"))) {
                        msgDataList.add(jsonArray.get(0).toString());
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            LogUtils.log("JSONException" + "when parseFaceMsgData");
        }
        return msgDataList;
    }

    /**
     * 为将要发送的表情生成json格式数据
     *
     * @param msgDataList the msg data list
     * @return
     */
    public static JSONArray toEmojiMsgJson(List<Object> msgDataList) {
        List<JSONArray> msgDataJsonList = new ArrayList<JSONArray>();
        // Each item becomes a two-element pair: an Emoji gives [code,"1"] when isEmoji() is true
        // and [code,"2"] otherwise, and any other item gives [toString,"0"]. parseEmojiMsgData
        // reads this format back.
        for (int i = 0; i < msgDataList.size(); i++) {
            JSONArray jsonObject = new JSONArray();
            if ((msgDataList.get(i) instanceof Emoji)) {
                jsonObject.put(((Emoji) msgDataList.get(i)).getEmoCode());
                if(((Emoji)msgDataList.get(i)).isEmoji()){
                    jsonObject.put("1");
                }else{
                    jsonObject.put("2");
                }
            } else {
                jsonObject.put(msgDataList.get(i).toString());
                jsonObject.put("0");
            }
            msgDataJsonList.add(jsonObject);
        }
        return new JSONArray(msgDataJsonList);
    }

    public static String toEmojiTextString(List<Object> msgDataList) {
        StringBuffer strMsg = new StringBuffer();
        for (int i = 0; i < msgDataList.size(); i++) {
            // Uses each emoji's display text rather than its code, so an emoji with text "smile"
            // appears as "[smile]". parseTextWithEmojis matches codes, so it reads this form back
            // only where text and code are equal.
            if ((msgDataList.get(i) instanceof Emoji)) {
                strMsg.append("[" + ((Emoji) msgDataList.get(i)).getEmoText()
                        + "]");
            } else {
                strMsg.append(msgDataList.get(i).toString());
            }
        }
        return strMsg.toString();
    }

    public static String toEmojiText(Emoji em){
        return "["+em.getEmoText()+"]";
    }

    /**
     * Always marks the pair "2", whatever isEmoji returns, giving [[code,"2"]].
     */
    public static JSONArray toSingleEmojiJson(Emoji em){
        List<JSONArray> dataList = new ArrayList<>();
        JSONArray data = new JSONArray();
        data.put(em.getEmoCode());
        data.put("2");
        dataList.add(data);
        return new JSONArray(dataList);
    }

    /**
     * 将text文本根据编辑框内容转化为 spannable
     */
    public static Spannable toSpannable(String text, int emojiSize) {
        // Parses with the manager's current parser against findEmojiItems and then renders the
        // result; the manager must be set up first, because rendering reads its context.
        List<Emoji> emojis = EmojiDao.getInstance().findEmojiItems();
        List<Object> msgData= EmojiManager.getInstance().getParser().parse(text, emojis);
        return toSpannable(msgData, emojiSize);
    }

    /**
     * 根据JSONArray 生成 spannable
     */
    public static Spannable toSpannable(JSONArray messageData, int emojiSize) {
        List<Object> msgData = parseEmojiMsgData(messageData);
        return  toSpannable(msgData, emojiSize);
    }

    /**
     * 根据消息内容列表生成 spannable
     */
    @SuppressLint("NewApi")
    private static Spannable toSpannable(List<Object> msgData, int emojiSize) {
        List<Emoji> emojis = EmojiDao.getInstance().findEmojiItems();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < msgData.size(); i++) {
            // Exact class comparison: only items whose class is Emoji itself get the bracket and
            // image handling, and anything else is appended through toString.
            Class<?> classType = msgData.get(i).getClass();
            if (classType.equals(Emoji.class)) {
                Emoji emoji = (Emoji) msgData.get(i);
                String emojiCode = emoji.getEmoCode();
                // The bracketed code is appended first, so the image span can cover exactly those
                // characters, ending at the builder's current length.
                String emojiText = wrapInBrackets(emojiCode);
                builder.append(emojiText);
                boolean has = false;
                for (Emoji dbEmoji : emojis) {
                    if (TextUtils.equals(dbEmoji.getEmoCode(), emojiCode)) {
                        emoji = dbEmoji;
                        has = true;
                        break;
                    }
                }
                // A code not found in the database stays as plain "[code]" text.
                if (has) {
                    int end = builder.length();
                    // For a known emoji whose thumbnail name does not end in ".png", messages of
                    // up to 10 items keep the plain "[code]" text, while longer messages still get
                    // the image. Example: 3 items and "a.gif" stay as text; 11 items get an image.
                    if (!emoji.getThumbail().endsWith(".png") && msgData.size() <= 10) {
                        continue;
                    }
                    // The thumbnail is decoded at emojiSize in both directions and bounded to a
                    // square emojiSize box; building the drawable needs the manager's context for
                    // Resources.
                    Bitmap bitmap = BitmapUtils.decodeSampledBitmap(emoji.getPathofThumb(), emojiSize, emojiSize);
                    Drawable drawable = new BitmapDrawable(EmojiManager.getInstance().getContext2().getResources(), bitmap);
                    drawable.setBounds(0, 0, emojiSize, emojiSize);
                    builder.setSpan(new ImageSpan(drawable), end - emojiText.length(), end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                builder.append(msgData.get(i).toString());
            }
        }
        return builder;
    }

    private static String wrapInBrackets(String string) {
        return "[" + string + "]";
    }

}
