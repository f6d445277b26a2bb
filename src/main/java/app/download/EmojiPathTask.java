/*
 * Runnable that sets one on-disk path on an Emoji, either the thumbnail path or the full-image
 * path depending on type. It then saves the whole emoji through EmojiDao on whichever thread runs
 * it.
 */
package app.download;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import bqmm.emoji.EmojiDao;
import common.FileUtils;

public class EmojiPathTask implements Runnable {
    private Emoji emoji;
    private Context context;
    private int type;

    public EmojiPathTask(Context context, Emoji emoji, int type) {
        this.context = context;
        this.emoji = emoji;
        this.type = type;
    }

    private void updatePath() {
        // type 1 stores the thumbnail path, anything else the full image path
        if (type == 1) {
            emoji.setPathofThumb(FileUtils.getEmojiFilePath(context, emoji.getPackageId(), emoji.getGuid(), 1));
        } else {
            emoji.setPathofImage(FileUtils.getEmojiFilePath(context, emoji.getPackageId(), emoji.getGuid(), 2));
        }
        // The save comes after the setter so that the stored record includes the new path.
        EmojiDao.getInstance().saveEmoji(emoji);
    }

    @Override
    public void run() {
        updatePath();
    }
}
