/*
 * Holds what both package and zip downloads share: the package, a public state, and float progress
 * and total counters that subclasses compare to decide when a download is complete.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

public class DownloadTask {

    public enum State {
        WAITING, DOWNLOADING, PAUSE, CANCEL, RESUME, FAIL, DONE;
    }


    public DownloadTask.State state;

    public EmojiPackage getEmojiPackage() {
        return emojiPackage;
    }

    public void setEmojiPackage(EmojiPackage emojiPackage) {
        this.emojiPackage = emojiPackage;
    }

    protected EmojiPackage emojiPackage;
    /**
     * Subclasses add 1 per finished part and test progress == total; whole numbers stay exact in a
     * float up to 2^24, so that equality holds for these counts.
     */
    private float progress;
    private float total;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }


}
