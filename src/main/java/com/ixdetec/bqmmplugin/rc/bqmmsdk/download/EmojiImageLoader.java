/*
 * Downloads the thumbnail and main image of a given list of emojis without tracking any package
 * download state. It queues two PackageUnpackTasks per emoji on the shared TaskQueue, each with
 * callbacks that record the emoji's file path and, for main images, save the emoji. Every report,
 * success or failure, is counted on the main-looper handler, and once 2n reports are in it sends
 * code 11 with this loader to the manager's handler, which fires the caller's callback. loadImages
 * must be called first, since it sets that handler and resets the count.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.TaskQueue;

import bqmm.emoji.EmojiManager;

import app.config.AppConstants;
import app.download.EmojiPathTask;
import app.download.EmojiSaveTask;
import app.download.PackageUnpackTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EmojiImageLoader {

    private Context context = EmojiManager.getInstance().getContext2();
    private Handler callbackHandler;
    /**
     * Counts finished image tasks, both successes and failures, and reaches 2n when all have
     * reported.
     */
    private float progress;

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    private List<Emoji> emojis;

    public List<Emoji> getEmojis() {
        return emojis;
    }

    public void setEmojis(List<Emoji> emojis) {
        this.emojis = emojis;
    }

    private String packageId;
    public String getPackageId2() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    /**
     * Failure and success do the same thing here, so the callback fires once every image has
     * reported, even if some failed, and carries the same emoji list either way.
     */
    @SuppressLint("HandlerLeak")
    private Handler workerHandler = new Handler(context.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConstants.MSG_TYPE_FAILURE:
                    EmojiImageLoader.this.setProgress(EmojiImageLoader.this.getProgress() +
                            1);
                    // With three emojis the sixth report, success or failure, sends code 11.
                    if (EmojiImageLoader.this.getProgress() == emojis.size() * 2) {
                        EmojiImageLoader.this.sendMessage(EmojiImageLoader.this, 11);
                    }
                    break;
                case AppConstants.MSG_DOWNLOAD_SUCCESS:
                    EmojiImageLoader.this.setProgress(EmojiImageLoader.this.getProgress() +
                            1);
                    if (EmojiImageLoader.this.getProgress() == emojis.size() * 2) {
                        EmojiImageLoader.this.sendMessage(EmojiImageLoader.this, 11);
                    }
                    break;
                default:
                    break;
            }

        }
    };

    private String getCachePath(String guid) {
        return "mmemoji_cache" + File.separator + guid;
    }

    private void sendMessage(EmojiImageLoader loader, int requestCode) {

        Message message = callbackHandler.obtainMessage();

        message.what = requestCode;
        message.obj = loader;
        callbackHandler.sendMessage(message);
    }

    public void loadImages(Handler callbackHandler) {
        this.callbackHandler = callbackHandler;
        List<Emoji> emojis;
        emojis = getEmojis();

        setProgress(0);

        // An empty list queues no task, so no report ever comes in and code 11 is never sent.
        for (int i = 0; i < emojis.size() * 2; i++) {


            PackageUnpackTask packageUnpackTask;
            List<Runnable> callbacks = new ArrayList<>();

            // Indexes below n are thumbnails and the rest main images: with three emojis, index 4
            // is the main image of emoji 4 - 3 = 1.
            if (i < emojis.size()) {

                String emojiCodeThumb = "THUMB_" + emojis.get(i).getGuid() + ".png";
                String url = emojis.get(i).getThumbail();
                // The folder comes from each emoji's own package id rather than the loader's, so
                // one list can hold emojis from several packages.
                String outDir = getCachePath(emojis.get(i).getPackageId());
                File outFile = ClickUtils.getCacheDir(EmojiManager.getInstance().getContext2(),
                        outDir);
                packageUnpackTask = new PackageUnpackTask(workerHandler, url, outFile,
                        emojiCodeThumb);
                // The final argument 1 marks the thumbnail path, and 2 below marks the main image
                // path.
                EmojiPathTask pathTask = new EmojiPathTask(context, emojis
                        .get(i), 1);
                callbacks.add(pathTask);
            } else {
                String guid = emojis.get(i - emojis.size()).getGuid();
                String emojiCode = "IMAGE_" + guid + ".gif";

                String url = emojis.get(i - emojis.size()).getMainImage();
                String outDir = getCachePath(emojis.get(i - emojis.size
                        ()).getPackageId());
                File outFile = ClickUtils.getCacheDir(EmojiManager.getInstance().getContext2(),
                        outDir);
                packageUnpackTask = new PackageUnpackTask(workerHandler, url, outFile,
                        emojiCode);
                EmojiSaveTask saveTask = new EmojiSaveTask(guid,
                        emojis.get(i - emojis.size()).getPackageId());
                callbacks.add(saveTask);

                EmojiPathTask pathTask = new EmojiPathTask(context, emojis
                        .get(i - emojis.size()), 2);
                callbacks.add(pathTask);
            }

            packageUnpackTask.setCallbacks(callbacks);
            TaskQueue.getInstance().addTask(packageUnpackTask);
        }
    }
}
