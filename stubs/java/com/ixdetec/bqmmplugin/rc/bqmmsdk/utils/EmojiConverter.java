// Stands in for the BQMM emoji SDK (com.ixdetec.bqmmplugin, no registry serves it): only what the app's copies of its classes call.
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PackageCategoryBean;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.PackageCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the service's models (Emoticon, EmoticonPackage, PackageCategory) into the SDK's beans.
 */
public class EmojiConverter {

    public static Emoji toEmoji(Emoticon emoticon) {
        Emoji emoji = new Emoji();
        emoji.setGuid(emoticon.getGuid());
        emoji.setPackageId(emoticon.getPackage_id());
        emoji.setEmoCode(emoticon.getEmoCode());
        emoji.setEmoText(emoticon.getEmoText());
        emoji.setMainImage(emoticon.getMainImage());
        emoji.setThumbail(emoticon.getThumbail());
        emoji.setIsEmoji(emoticon.isEmoji());
        return emoji;
    }

    public static List<Emoji> toEmojis(List<Emoticon> emoticons) {
        List<Emoji> emojis = new ArrayList<>();
        if (emoticons != null) {
            for (Emoticon emoticon : emoticons) {
                emojis.add(toEmoji(emoticon));
            }
        }
        return emojis;
    }

    public static List<Emoji> toEmojiList(List<Emoticon> emoticons) {
        return toEmojis(emoticons);
    }

    /** downloaded marks the package as on the device (down state "1"), otherwise "0". */
    public static EmojiPackage toEmojiPackage(Context context, EmoticonPackage source, boolean downloaded) {
        EmojiPackage emojiPackage = new EmojiPackage();
        emojiPackage.setGuid(source.getGuid());
        emojiPackage.setName(source.getName());
        emojiPackage.setCover(source.getCover());
        emojiPackage.setBanner(source.getBanner());
        emojiPackage.setIntro(source.getIntro());
        emojiPackage.setCopyright(source.getCopyright());
        emojiPackage.setChatIcon(source.getChatIcon());
        emojiPackage.setPromotion(source.getPromotion());
        emojiPackage.setIs_emoji(source.is_emoji());
        emojiPackage.setIsDefaultPackage(source.is_emoji() ? "0" : "1");
        emojiPackage.setDownstate(downloaded ? "1" : "0");
        emojiPackage.setEmojis(toEmojis(source.getEmoticions()));
        return emojiPackage;
    }

    public static PackageCategoryBean toCategoryBean(Context context, PackageCategory category) {
        if (category == null || category.getPackages() == null || category.getPackages().isEmpty()) {
            return null;
        }
        List<EmojiPackage> packages = new ArrayList<>();
        for (EmoticonPackage source : category.getPackages()) {
            packages.add(toEmojiPackage(context, source, false));
        }
        PackageCategoryBean bean = new PackageCategoryBean();
        bean.setEmojiPackages(packages);
        return bean;
    }
}
