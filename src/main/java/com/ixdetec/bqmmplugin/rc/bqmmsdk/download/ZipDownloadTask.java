/*
 * Downloads one package as a single zip file into the package's cache folder and unpacks it there
 * with a ZipExtractTask callback. Every success report is counted on the task's main-looper
 * handler; when the count reaches total, the package is saved to the database and code 10 goes to
 * the manager's handler. A failed download deletes the partial file and starts again, up to three
 * retries, and after that code 14 is sent.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;

import bqmm.emoji.EmojiDao;
import bqmm.emoji.EmojiManager;

import app.config.AppConstants;
import app.download.PackageUnpackTask;
import app.download.ZipExtractTask;

import util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZipDownloadTask extends DownloadTask {

    private Handler callbackHandler;


    /**
     * Counts retries for the whole task and is never reset, so a later startDownload call does not
     * get fresh retries.
     */
    private int retryCount = 0;

    private Context context = EmojiManager.getInstance().getContext2();

    private static void saveZipPackage(EmojiPackage pack) {
        EmojiDao emojiDao = EmojiDao.getInstance();
        //保存表情包
        emojiDao.saveEmojiPackage(pack);
    }

    private void sendMessage(ZipDownloadTask task, int requestCode) {
        Message message = callbackHandler.obtainMessage();
        message.what = requestCode;
        message.obj = task;
        callbackHandler.sendMessage(message);
    }

    private Handler handler = new Handler(context.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConstants.MSG_DOWNLOAD_SUCCESS:
                    // startDownload does not set the state, so the caller must mark the task
                    // DOWNLOADING or no success is counted.
                    if (state.equals(State.DOWNLOADING)) {
                        setProgress(getProgress() + 1);
                        // startDownload leaves total as it was, so the caller must set it to the
                        // number of success reports a download sends.
                        if (getProgress() == getTotal()) {
                            saveZipPackage(getEmojiPackage());
                            SdkCache.getInstance().setPackageDownState(getEmojiPackage().getGuid(), "nomal");
                            state = State.DONE;
                            ZipDownloadTask.this.sendMessage(ZipDownloadTask.this, 10);
                        }
                    }
                    break;
                case AppConstants.MSG_DOWNLOAD_FAILED:
                    // A failure message carries the file that failed, which retryOrFail deletes.
                    File inFile = (File) msg.obj;
                    retryOrFail(inFile);
                    break;
                default:
                    break;
            }
        }
    };

    public void startDownload(Handler callbackHandler) {

        this.callbackHandler = callbackHandler;

        String outDir = getCachePath(getEmojiPackage().getGuid());
        File outFile = ClickUtils.getCacheDir(EmojiManager.getInstance().getContext2(),
                outDir);
        // The timestamp query makes every attempt's URL differ, including each retry.
        String urlStr = "https://emoji-cdn.example/" + getEmojiPackage().getGuid() +
                ".zip" + "?" + "timestamp=" + System.currentTimeMillis();

        long size = ClickUtils.getFileSize(outFile);
        // A cache folder larger than AppConstants.MAX_CACHE_BYTES is cleared before the new
        // download.
        if (size > AppConstants.MAX_CACHE_BYTES) {
            LogUtils.log(outFile + " size has exceed limit." + size);
            ClickUtils.deleteFile(outFile, false);
        }
        String emojiCast = getEmojiPackage().getGuid() + ".zip";

        PackageUnpackTask packageUnpackTask = new PackageUnpackTask(handler, urlStr,
                outFile, emojiCast);
        String type = getEmojiPackage().getGuid();
        // Runs after the download, unpacking the zip in the same folder and reporting to this
        // task's handler.
        ZipExtractTask zipExtractTask = new ZipExtractTask(handler, outFile, type);
        List<Runnable> callbacks = new ArrayList<>();
        callbacks.add(zipExtractTask);
        packageUnpackTask.setCallbacks(callbacks);
        TaskQueue.getInstance().addTask(packageUnpackTask);

    }

    private void retryOrFail(File inFile) {

        // With retryCount at 0, 1 and 2 the task retries, so the fourth failure in a row sends
        // code 14.
        if (retryCount <= 2) {
            retryCount++;
            inFile.delete();
            startDownload(callbackHandler);
        } else {
            inFile.delete();
            sendMessage(ZipDownloadTask.this, 14);
        }
    }

    private String getCachePath(String guid) {
        return "mmemoji_cache" + File.separator + guid;
    }
}
