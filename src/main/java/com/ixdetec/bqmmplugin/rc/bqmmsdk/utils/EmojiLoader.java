/*
 * Resolves emoji codes to Emoji objects, taking each code from the local EmojiDao when a stored
 * entry has an image path and requesting the rest together from EmoticonService. Fetched emoticons
 * are converted and passed to DownloadManager, whose success list is merged with the local hits.
 * The list handed to onEmojiListLoaded follows the input codes in order, repeats duplicates, and
 * gives any unresolved code a bare Emoji holding only that code.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.text.TextUtils;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiListCallback;
import bqmm.emoji.EmojiLoadCallback;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;
import service.EmoticonService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class EmojiLoader {
    public static void loadEmojis(final List<String> codes, final EmojiListCallback callback) {
        // An empty list returns without invoking either callback method.
        if (codes.size() == 0) {
            return;
        }

        EmojiDao dao = EmojiDao.getInstance();
        // Duplicates are removed so each distinct code is looked up and requested once; the set's
        // order is harmless because matchEmojis rebuilds the input order.
        List<String> ids = new ArrayList<>(new HashSet<String>(codes));
        final List<String> requestIds = new ArrayList<>();
        final List<Emoji> emojis = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);

            List<Emoji> localEmojis = dao.findEmojisByCode(id);
            // A local entry with an empty image path is treated as missing and fetched again.
            if (localEmojis != null && localEmojis.size() > 0
                    && !TextUtils.isEmpty(localEmojis.get(0).getPathofImage())) {
                emojis.add(localEmojis.get(0));
            } else {
                requestIds.add(id);
            }
        }

        // Compared with the distinct count: for codes [a, a, b] with a and b both stored, 2 equals
        // 2 and the callback runs synchronously with [a, a, b].
        if (emojis.size() == ids.size()) {
            callback.onEmojiListLoaded(matchEmojis(codes, emojis));
            return;
        }

        fetchMissingEmojis(requestIds, new EmojiLoadCallback() {
            @Override
            public void onSuccess(List<Emoji> loaded) {
                emojis.addAll(loaded);
                callback.onEmojiListLoaded(matchEmojis(codes, emojis));
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    /**
     * For each code the first emoji with an equal emoCode is used; codes [a, x] against emojis [a]
     * give [a, new Emoji with code x].
     */
    private static List<Emoji> matchEmojis(List<String> codes, List<Emoji> emojis) {
        List<Emoji> ret = new ArrayList<>();
        for (String code: codes) {
            boolean found = false;
            for (Emoji emoji: emojis) {
                if (TextUtils.equals(emoji.getEmoCode(), code)) {
                    ret.add(emoji);
                    found = true;
                    break;
                }
            }
            if (!found) {
                Emoji emoji = new Emoji();
                emoji.setEmoCode(code);
                ret.add(emoji);
            }
        }
        return ret;
    }

    private static void fetchMissingEmojis(List<String> codes, final EmojiLoadCallback callback) {
        EmoticonService emoticonService = new EmoticonService();
        emoticonService.fetchEmoticons(codes, new EventCallback<List<Emoticon>>() {
            @Override
            public void onSuccess(ApiResponse<List<Emoticon>> response) {
                // Code 0 is success, yet an empty or null data list is still reported as an error
                // carrying the response message.
                if (response.getCode() == 0) {
                    List<Emoticon> emoticons = response.getData();
                    if (emoticons == null || emoticons.size() == 0) {
                        callback.onError(new Exception(response.getMessage()));
                        return;
                    }
                    List<Emoji> emojis = new ArrayList<>();
                    for (Emoticon entity: emoticons) {
                        Emoji emoji = EmojiConverter.toEmoji(entity);
                        emojis.add(emoji);
                    }

                    // The outer callback goes straight to DownloadManager, so its onSuccess or
                    // onError is the one loadEmojis receives.
                    DownloadManager.getInstance().downloadEmojis(emojis, callback);
                } else {
                    callback.onError(new Exception(response.getMessage()));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }
}
