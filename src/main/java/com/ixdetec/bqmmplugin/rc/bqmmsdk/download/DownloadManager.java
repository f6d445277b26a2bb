/*
 * Runs emoji package downloads with at most two tracked at once, and also starts zip downloads and
 * single-emoji image loads. A package task whose package has no emojis first fetches the package
 * detail to fill them in, then downloads; otherwise it downloads at once, or waits in a queue when
 * two are already tracked. Every task reports back through one main-looper handler: code 10 when
 * done, 14 on failure, and 11 when an image loader has finished. Each finished package or zip task
 * frees its slot and starts at most one queued task, so the queue drains one task at a time.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiConverter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.SdkCache;
import com.ixdetec.bqmmplugin.rc.sop.api.callback.EventCallback;
import com.ixdetec.bqmmplugin.rc.sop.api.models.ApiResponse;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.EmoticonPackage;

import bqmm.emoji.EmojiLoadCallback;
import bqmm.emoji.EmojiManager;

import util.LogUtils;
import callback2.PackageApi;
import packagedetail.PackageDetailRequest;

import java.util.HashMap;
import java.util.List;

public class DownloadManager {
    /**
     * Running package tasks keyed by package guid; a second task for the same guid replaces the
     * first entry, so the count can stay below the real number of running tasks.
     */
    private HashMap<String, DownloadTask> downloadingTasks = new HashMap<String, DownloadTask>();

    /**
     * Tasks past the limit wait here in arrival order: offer adds at the tail and onTaskFinished
     * polls the head.
     */
    private java.util.concurrent.LinkedBlockingDeque<DownloadTask> pendingTasks = new java.util.concurrent.LinkedBlockingDeque<>();

    /**
     * Maps each running image loader to the callback it must fire; EmojiImageLoader defines no
     * equals or hashCode here, so entries are matched by object identity.
     */
    private HashMap<EmojiImageLoader, EmojiLoadCallback> imageLoaders = new HashMap<>();


    private static Context appContext;
    private LocalBroadcastManager localBroadcastManager;
    private static DownloadManager instance;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            // appContext has to be set before the constructor runs, because the handler field
            // initializer calls appContext.getMainLooper() while the instance is being built.
            appContext = EmojiManager.getInstance().getContext2();
            instance = new DownloadManager();
        }
        return instance;
    }

    /**
     * Fires the callback registered for this loader, then drops it.
     */
    private void notifyImageTaskDone(EmojiImageLoader loader){
        imageLoaders.get(loader).onSuccess(loader.getEmojis());
        imageLoaders.remove(loader);
    }

    /**
     * The cached state becomes "downloading" before the limit check, so a queued task already
     * reads as downloading while it waits.
     */
    public void addPackageTask(EmojiDownloadTask downloadTask) {
        //通知前端改变状态，下载中
        SdkCache.getInstance().setPackageDownState(downloadTask.getEmojiPackage().getGuid(),
                "downloading");
        // The limit of two counts the tasks kept in downloadingTasks.
        if (downloadingTasks.size() < 2) {
            //如果下载任务小于允许的最大数目，立即开始下载
            if (downloadTask.getEmojiPackage().getEmojis() == null|| downloadTask.getEmojiPackage().getEmojis().size() == 0) {
                // The detail request only fills the emojis in and starts the download later; the
                // put records the task so it counts toward the limit in the meantime.
                fetchPackageDetail(downloadTask);
                downloadingTasks.put(downloadTask.getEmojiPackage().getGuid(), downloadTask);
            } else {
                // The task is recorded in downloadingTasks so it counts toward the limit.
                downloadingTasks.put(downloadTask.getEmojiPackage().getGuid(), downloadTask);
                downloadTask.startDownload(handler);
            }
        } else {
            // The deque has no capacity bound, so offer always succeeds and no task is dropped.
            pendingTasks.offer(downloadTask);

        }
    }

    /**
     * Each loader keeps its own callback, so loads of one package's emojis may run side by side.
     */
    public void startImageTask(EmojiImageLoader loader, EmojiLoadCallback callback){
        imageLoaders.put(loader, callback);
        loader.loadImages(handler);
    }

    /**
     * Queues the download of a package; its emojis are fetched first when the package has none.
     */
    public void download(EmojiPackage emojiPackage) {
        EmojiDownloadTask task = new EmojiDownloadTask();
        task.setEmojiPackage(emojiPackage);
        task.state = DownloadTask.State.DOWNLOADING;
        addPackageTask(task);
    }

    /**
     * Downloads the images of single emojis; the callback gets them when all are done.
     */
    public void downloadEmojis(List<Emoji> emojis, EmojiLoadCallback callback) {
        EmojiImageLoader loader = new EmojiImageLoader();
        loader.setEmojis(emojis);
        // The emptiness check avoids get(0) on an empty list; otherwise the loader takes the first
        // emoji's package id.
        loader.setPackageId(emojis.isEmpty() ? "" : emojis.get(0).getPackageId());
        startImageTask(loader, callback);
    }

    /** The observer is told of every download task change. */
    public void addObserver(DownloadObserver observer) {
        DownloadNotifier.getInstance().addObserver(observer);
    }

    public void removeObserver(DownloadObserver observer) {
        DownloadNotifier.getInstance().deleteObserver(observer);
    }

    public void startZipTask(ZipDownloadTask task){
        task.startDownload(handler);
    }

    private void onTaskFinished(DownloadTask task){
        // Only a task recorded under its guid is removed; any other finished task, such as a zip
        // task, removes nothing here but still starts the next queued task below.
        if(downloadingTasks.size() >0 && downloadingTasks.containsKey(task.getEmojiPackage().getGuid())){
            downloadingTasks.remove(task.getEmojiPackage().getGuid());
        }

        // Each finish starts at most one queued task, so the number of tracked tasks never grows
        // past what addPackageTask allowed.
        DownloadTask pendingTask = pendingTasks.poll();
        if (pendingTask != null) {
            if (pendingTask instanceof EmojiDownloadTask) {
                // 如果等待队列中有任务，自动开始下一个任务
                if (pendingTask.getEmojiPackage().getEmojis() == null || pendingTask.getEmojiPackage().getEmojis().size() == 0) {

                    // Goes through the same detail fetch as addPackageTask, since this queued
                    // package has no emojis to download yet.
                    startPackageTask((EmojiDownloadTask) pendingTask);
                } else {
                    downloadingTasks.put(pendingTask.getEmojiPackage().getGuid(), pendingTask);
                    ((EmojiDownloadTask) pendingTask).startDownload(handler);
                }
            } else if (pendingTask instanceof ZipDownloadTask) {
                startZipTask((ZipDownloadTask) pendingTask);
            }

        }
    }

    private void startPackageTask(final EmojiDownloadTask task) {

        fetchPackageDetail(task);
        downloadingTasks.put(task.getEmojiPackage().getGuid(), task);


    }

    private void fetchPackageDetail(final EmojiDownloadTask task) {
        // On code 0 the returned emoticons become the package's emojis and the download starts
        // with them; any other code or an error resets the cached state to "nomal", marks the task
        // FAIL, notifies observers and frees the slot through onTaskFinished.
        new PackageDetailRequest().execute(task.getEmojiPackage().getGuid(), new EventCallback<EmoticonPackage>() {
            @Override
            public void onSuccess(ApiResponse<EmoticonPackage> response) {
                if (response.getCode() == 0) {
                    List<Emoji> emojis = EmojiConverter.toEmojiList(response.getData().getEmoticions());
                    task.state = DownloadTask.State.DOWNLOADING;
                    task.getEmojiPackage().setEmojis(emojis);
                    task.startDownload(handler);
                } else {
                    LogUtils.log("errorcode=" + response.getCode() + " when getPackageDetail");
                    SdkCache.getInstance().setPackageDownState(task.getEmojiPackage().getGuid(), "nomal");
                    task.state = DownloadTask.State.FAIL;
                    DownloadNotifier.getInstance().notifyTaskChanged(task);

                    onTaskFinished(task);
                }

            }

            @Override
            public void onError(Throwable t) {
                LogUtils.log("onError when getPackageDetail" + t.toString());
                SdkCache.getInstance().setPackageDownState(task.getEmojiPackage().getGuid(), "nomal");
                task.state = DownloadTask.State.FAIL;
                DownloadNotifier.getInstance().notifyTaskChanged(task);
                onTaskFinished(task);

            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(appContext.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Sent by EmojiDownloadTask and ZipDownloadTask once every part of the download
                // has succeeded.
                case 10:

                    DownloadTask downloadTask = (DownloadTask) msg.obj;
                    if (!TextUtils.isEmpty(downloadTask.getEmojiPackage().getGuid())) {
                        // Skipped when the guid is null or empty.
                        PackageApi.sendPackageCallback(
                                downloadTask.getEmojiPackage().getGuid(), "download");
                    }
                    //直接改变本地安装状态
                    sendPackageAddedBroadcast(downloadTask.getEmojiPackage().getGuid(),
                            downloadTask.getEmojiPackage());
                    onTaskFinished(downloadTask);

                    break;
                // Sent when a task fails; the task has already set its own state, so the manager
                // only frees the slot and moves on.
                case 14:
                    DownloadTask task = (DownloadTask) msg.obj;

                    onTaskFinished(task);

                    break;
                // Sent by EmojiImageLoader once all of its images have reported, successful or
                // not.
                case 11:
                    EmojiImageLoader loader = (EmojiImageLoader) msg.obj;
                    notifyImageTaskDone(loader);

                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Tells local receivers that a package was added: the action names the intent, and the extras
     * carry the change kind, the package id and the package itself.
     */
    protected void sendPackageAddedBroadcast(String packageId, EmojiPackage pg) {
        localBroadcastManager = LocalBroadcastManager.getInstance(appContext);
        Intent intent = new Intent("notification_package");
        intent.putExtra("notification_package", "1");
        intent.putExtra("packagechange_action",
                "packagechange_action_add");
        intent.putExtra("packagechange_content", packageId);
        intent.putExtra("packagechange_package", pg);
        localBroadcastManager.sendBroadcast(intent);
    }
}
