/*
 * Downloads one emoji package: the chat icon, every thumbnail and every main image, each queued as
 * its own PackageUnpackTask on the shared TaskQueue. Each part reports to this task's main-looper
 * handler, which counts successes and, once all parts are in, saves the package and its emoji
 * paths to the database and sends code 10 to the manager's handler. The first failure marks the
 * task FAIL and sends code 14; later reports are then ignored. startDownload must run before any
 * report arrives, since it sets the callback handler and resets the counters.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.TaskQueue;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;

import app.config.AppConstants;
import app.download.EmojiSaveTask;
import app.download.PackageUnpackTask;

import common.FileUtils;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmojiDownloadTask extends DownloadTask implements Serializable {

    /**
     * The manager's handler that receives code 10 or 14; set in startDownload.
     */
    private Handler callbackHandler;

    private Context context = EmojiManager.getInstance().getContext2();

    private void sendMessage(EmojiDownloadTask task, int requestCode) {
        Message message = callbackHandler.obtainMessage();
        message.what = requestCode;
        message.obj = task;
        callbackHandler.sendMessage(message);
    }

    /**
     * @Description 保存到数据库
     */
    private static void saveEmojiPaths(EmojiPackage pack, Context context) {
        EmojiDao emojiDao = EmojiDao.getInstance();
        //保存表情包
        emojiDao.saveEmojiPackage(pack);

        // Each emoji gets both paths before it is saved, built from the package guid and the emoji
        // guid, with 1 for the thumbnail and 2 for the main image.
        for (int i = 0; i < pack.getEmojis().size(); i++) {
            Emoji emoji = pack.getEmojis().get(i);
            //保存缩略图path
            emoji.setPathofThumb(FileUtils.getEmojiPath(context, pack.getGuid(), emoji.getGuid(), 1));
            //保存表情图path
            emoji.setPathofImage(FileUtils.getEmojiPath(context, pack.getGuid(), emoji.getGuid(), 2));
            emojiDao.saveEmoji(emoji);
        }
    }

    private Handler handler = new Handler(context.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConstants.MSG_DOWNLOAD_SUCCESS:

                    // Observers are told on every success, before the count changes, so they can
                    // read progress as it grows.
                    DownloadNotifier.getInstance().notifyTaskChanged(EmojiDownloadTask.this);
                    synchronized (EmojiDownloadTask.this) {
                        // Successes that arrive after the task has failed are not counted, so a
                        // failed task can never reach DONE.
                        if (state.equals(State.DOWNLOADING)) {
                            setProgress(getProgress() + 1);
                            // With three emojis total is 7, so the seventh success saves the paths
                            // and finishes the task.
                            if (getProgress() == getTotal()) {
                                saveEmojiPaths(getEmojiPackage(), EmojiManager.getInstance()
                                        .getContext2());
                                SdkCache.getInstance().setPackageDownState(getEmojiPackage().getGuid(), "nomal");
                                state = State.DONE;
                                DownloadNotifier.getInstance().notifyTaskChanged(EmojiDownloadTask.this);
                                EmojiDownloadTask.this.sendMessage(EmojiDownloadTask.this, 10);
                            }

                        }
                    }
                    break;
                case AppConstants.MSG_TYPE_FAILURE:
                    // Only the first failure updates the state and sends code 14; later failures
                    // stop here, so the manager is told once.
                    if (state.equals(State.FAIL)) {
                        break;
                    }
                    SdkCache.getInstance().setPackageDownState(getEmojiPackage().getGuid(), "nomal");
                    state = State.FAIL;

                    DownloadNotifier.getInstance().notifyTaskChanged(EmojiDownloadTask.this);
                    EmojiDownloadTask.this.sendMessage(EmojiDownloadTask.this, 14);

                    break;

                default:
                    break;
            }
        }
    };

    public void startDownload(Handler callbackHandler) {

        this.callbackHandler = callbackHandler;
        List<Emoji> emojis = getEmojiPackage().getEmojis();

        setProgress(0);
        // One icon plus a thumbnail and a main image per emoji: with three emojis that makes 2*3+1
        // = 7 parts.
        setTotal(emojis.size()*2 + 1);



        for (int i = 0; i < (emojis.size() *2  + 1); i++) {
            String urlStr = null;
            String emojiCast = null;
            PackageUnpackTask packageUnpackTask;
            List<Runnable> callbacks = new ArrayList<>();
            // Index 0 is the chat icon; with three emojis, indexes 1 to 3 are the thumbnails of
            // emojis 0 to 2 and indexes 4 to 6 the main images.
            if (i == 0) {
                //下载标题icon
                urlStr = getEmojiPackage().getChatIcon();
                emojiCast = "title_keyboard_icon.png";
                File outFile = ClickUtils.getCacheDir(EmojiManager.getInstance().getContext2(),
                        getCachePath(getEmojiPackage().getGuid()));
                packageUnpackTask = new PackageUnpackTask(handler, urlStr, outFile,
                        emojiCast);
            } else {

                if (i > 0 && i <= emojis.size()) {
                    int n = i - 1;

                    urlStr = emojis.get(n).getThumbail();
                    String guid = emojis.get(n).getGuid();

                    emojiCast = "THUMB_" + emojis.get(n).getGuid() + ".png";

                    File outFile = ClickUtils.getCacheDir(EmojiManager.getInstance().getContext2(),
                            getCachePath(getEmojiPackage().getGuid()));
                    packageUnpackTask = new PackageUnpackTask(handler, urlStr, outFile,
                            emojiCast);
                } else {
                    // Index 5 with three emojis gives q = 4 and m = 4 - 3 = 1, the second emoji's
                    // main image.
                    int q = i - 1;
                    int m = q - emojis.size();

                    urlStr = emojis.get(m).getMainImage();
                    String guid = emojis.get(m).getGuid();
                    emojiCast = "IMAGE_" + emojis.get(m).getGuid() + ".gif";

                    File outFile = ClickUtils.getCacheDir(EmojiManager.getInstance().getContext2(),
                            getCachePath(getEmojiPackage().getGuid()));

                    packageUnpackTask = new PackageUnpackTask(handler, urlStr, outFile,
                            emojiCast);
                    // Runs as a callback of the unpack task, after the main image for this emoji
                    // and package has been downloaded.
                    EmojiSaveTask saveTask = new EmojiSaveTask(guid, getEmojiPackage().getGuid());
                    callbacks.add(saveTask);
                }
            }

            packageUnpackTask.setCallbacks(callbacks);
            TaskQueue.getInstance().addTask(packageUnpackTask);
        }
    }

    /**
     * Every file of the package goes under one cache folder named after the package guid.
     */
    private String getCachePath(String guid) {
        return "mmemoji_cache" + File.separator + guid;
    }

}
