/*
 * Uploads a video file, described by an UploadFileEntity passed in the start intent, to NOS cloud
 * storage and then registers the returned vid with the app's own server. start3 packs the entity
 * and an action into an intent, and onStartCommand hands it to handleIntent, which configures
 * NOSUpload and calls uploadFileInit. Its success callback leads to uploadFile, whose success
 * callback starts saveVideo on a new thread. The upload callbacks and saveVideo report their
 * outcome as a status notification under one shared id and stop the service, and onDestroy cancels
 * any transfer still held in uploadExecutor.
 */
package com.garlatro.mmmanager.video.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.example.module_video.db.UploadFileEntity;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.netease.cloud.nos.android.core.CallRet;
import com.netease.cloud.nos.android.exception.InvalidChunkSizeException;
import com.netease.cloud.nos.android.exception.InvalidParameterException;
import com.netease.vcloudnosupload.AcceleratorConfig;
import com.netease.vcloudnosupload.NOSUpload;
import com.netease.vcloudnosupload.NOSUploadHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 此服务是用来上传视频的
 */
public class ComPressService extends Service {

    public static final String ACTION_UPLOAD_SEND = "ACTION_UPLOAD_SEND";//直接上传视频的动作
    public static final String ACTION_COMPRESS_UPLOAD_SEND = "ACTION_COMPRESS_UPLOAD_SEND";//上传压缩后的视频的动作
    public static final String ACTION_SEND = "ACTION_SEND";//只上传的动作
    private static final String TAG = "ComPressService";
    /**
     * Obtained in onCreate, which the platform runs before onStartCommand, so showNotification can
     * use it without a null check.
     */
    private NotificationManager notificationManager;// 通知
    /**
     * Handle to the running putFileByHttp transfer; set when the transfer starts, cleared to null
     * by the success, failure and cancel callbacks, and cancelled in onDestroy if still set.
     */
    private NOSUpload.UploadExecutor uploadExecutor = null;
    private boolean created;

    @Override
    public void onCreate() {
        super.onCreate();
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        created = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 启动
     *
     * @param uploadFileEntity 上传文件信息实体
     * @param action           动作
     */
    public static void start3(Context context, UploadFileEntity uploadFileEntity, String action) {
        // A null entity or an empty action returns silently: no service start and no notification.
        if (uploadFileEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Intent intent = new Intent(context, ComPressService.class);
        // The key "fileEntity" must match the one handleIntent reads with getParcelableExtra.
        intent.putExtra("fileEntity", uploadFileEntity);
        intent.setAction(action);
        context.startService(intent);

    }


    /**
     * 开始工作
     */
    protected void handleIntent(@Nullable Intent intent) {
        // A null intent, an empty action, a missing entity or an empty old file path each stop the
        // service without posting any notification.
        if (intent == null) {
            stopSelf();
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            stopSelf();
            return;
        }

        Log.i(TAG, "onHandleIntent: " + action);
        UploadFileEntity uploadFileEntity = intent.getParcelableExtra("fileEntity");
        if (uploadFileEntity == null) {
            Log.w(TAG, "onHandleIntent: 无上传文件信息");
            stopSelf();
            return;
        }

        //创建网易上传云视频的实例
        NOSUpload tNOSUpload = NOSUpload.getInstace(this);
        // Credentials come from the entity, so each start configures the instance from getInstace
        // with the app key, accid and token of that file before any upload call.
        NOSUpload.Config tConfig = new NOSUpload.Config();
        tConfig.appKey = uploadFileEntity.getYunAppkey();
        tConfig.accid = uploadFileEntity.getYunAccid();
        tConfig.token = uploadFileEntity.getYunToken();
        tNOSUpload.setConfig(tConfig);
        tNOSUpload.setAcceConfig(createAcceleratorConfig());
        String oldFilePath = uploadFileEntity.getOldFilePath();
        // An empty old path stops here even when a new path is set.
        if (TextUtils.isEmpty(oldFilePath)) {
            stopSelf();
            return;
        }

        Log.i(TAG, "onHandleIntent: 原文件路径:" + oldFilePath + "---文件标题-" + uploadFileEntity.getName() + "----压缩后的文件地址-" + uploadFileEntity.getNewFilePath());
        // All three actions lead to the same uploadFileInit call; which file is sent depends only
        // on whether the entity has a new file path.
        switch (action) {
            case ACTION_COMPRESS_UPLOAD_SEND://上传压缩文件
                uploadFileInit(uploadFileEntity, tNOSUpload);
                break;
            case ACTION_UPLOAD_SEND://上传原文件
                uploadFileInit(uploadFileEntity, tNOSUpload);
                break;
            case ACTION_SEND:
                uploadFileInit(uploadFileEntity, tNOSUpload);
                break;
        }

    }

    //获取文件的大小
    private int getFileSize(String filePath) {
        int fileSize = 0;
        File f = new File(filePath);
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);
            fileSize = fis.available();
            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileSize;
    }

    /**
     * 初始化视频上传
     */
    private void uploadFileInit(final UploadFileEntity uploadFileEntity, final NOSUpload nosUpload) {
        if (nosUpload == null) {
            Log.w(TAG, "uploadFileInit: 网易上传工具初始化失败了");
            stopSelf();
            return;
        }
        // The ongoing "uploading" notification is posted before the init request, and every later
        // status replaces it because all share id 99.
        showNotification(3);
        // Prefers the new file path and falls back to the old one: an empty new path with old path
        // "/x/a.mp4" uploads /x/a.mp4 unchanged.
        String compressFilePath = uploadFileEntity.getNewFilePath();
        if (TextUtils.isEmpty(compressFilePath)) {
            compressFilePath = uploadFileEntity.getOldFilePath();
        }
        Log.w(TAG, "uploadFileInit: " + compressFilePath);
        // Kept final so the init callback can pass it to uploadFile, which uses it as the key for
        // the stored upload context; init itself sends the path, the name and the callback URL
        // built from the base URL plus "app/v1/live/callback".
        final File file = new File(compressFilePath);
        //上传视频
        nosUpload.fileUploadInit(compressFilePath,
                uploadFileEntity.getName(),
                -1,
                -1,
                UrlConstant.getBaseUrl() + "app/v1/live/callback",
                null,
                -1,
                null
                , new NOSUploadHandler.UploadInitCallback() {
                    @Override
                    public void onSuccess(String uploadId, String cdnUrl, String fileKeyName) {
                        Log.w(TAG, "onFail: " + "上传初始化成功");
                        // uploadId, cdnUrl and fileKeyName exist only after init succeeds;
                        // uploadFile needs all three and stops if any is null.
                        uploadFile(nosUpload, file, uploadId, cdnUrl, fileKeyName, uploadFileEntity);
                    }

                    @Override
                    public void onFail(int i, String s) {//上传初始化失败
                        Log.w(TAG, "onFail: " + "上传初始化失败");
                        // Init failure replaces the "uploading" notification with the failure text
                        // and stops the service without starting a transfer.
                        showNotification(4);
                        stopSelf();
                    }
                });
    }

    /**
     * 上传文件
     */
    private void uploadFile(final NOSUpload nosUpload, final File file, String uploadId, String cdnUrl, String fileKeyName, final UploadFileEntity uploadFileEntity) {
        if (file == null || uploadId == null || cdnUrl == null || fileKeyName == null) {
            Log.w(TAG, "uploadFile: " + getString(R.string.argment_lack));
            stopSelf();
            return;
        }
        // Reads the context saved for this file by an earlier onUploadContextCreate; an empty
        // string, which the success callback writes, becomes null so the transfer starts without a
        // context.
        String uploadContext = nosUpload.getUploadContext(file);
        if (uploadContext != null && uploadContext.equals("")) {
            uploadContext = null;
        }
        try {
            // The returned executor is kept so onDestroy can cancel the transfer; any exception
            // thrown while starting is caught below and reported as a failure.
            uploadExecutor = nosUpload.putFileByHttp(file, uploadContext, cdnUrl, fileKeyName, uploadId, new NOSUploadHandler.UploadCallback() {
                @Override
                public void onUploadContextCreate(String requestId, String uploadContext) {
                    // Stored per file, so a later putFileByHttp of the same file receives it back
                    // through getUploadContext.
                    nosUpload.setUploadContext(file, uploadContext);
                }

                @Override
                public void onProcess(long l, long l1) {//进度条的回调
                    // Progress is only logged as a whole percentage: l = 5000 and l1 = 20000 give
                    // 0.25 × 100 = 25; the notification text does not change.
                    Log.i(TAG, "onProcess: " + (int) (l * 1.0f / l1 * 100));
                }

                @Override
                public void onSuccess(CallRet callRet) {//上传成功的回调

                    uploadExecutor = null;
                    nosUpload.setUploadContext(file, "");//清空这次上传的uploadContext
                    String callbackRetMsg = callRet.getCallbackRetMsg();

                    // Without a callback message there is no vid to read, so this counts as a
                    // failed upload.
                    if (TextUtils.isEmpty(callbackRetMsg)) {
                        Log.w(TAG, "onFail: " + "网易云上传回调异常");
                        showNotification(4);
                        stopSelf();
                        return;
                    }

                    try {
                        // Expects a body shaped like {"ret":{"vid":"..."}}; a missing ret object
                        // or vid key throws JSONException and ends in the failure branch below.
                        JSONObject jsonObject = new JSONObject(callbackRetMsg);
                        String vid = jsonObject.getJSONObject("ret").getString("vid");
                        // vid is stored on the entity before the empty check, and saveVideo later
                        // reads it back from the entity.
                        uploadFileEntity.setVid(vid);
                        // An empty vid fails here; otherwise saveVideo runs on a new thread so its
                        // blocking HttpURLConnection calls stay off the thread delivering this
                        // callback.
                        if (TextUtils.isEmpty(vid)) {//上传回调返回vid异常
                            showNotification(4);
                            stopSelf();
                            return;
                        }
                        //相应服务器那边的视频保存的接口
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                saveVideo(uploadFileEntity);

                            }
                        }).start();

                    } catch (JSONException e) {
                        Log.w(TAG, "onFail: " + "json 解析异常");
                        e.printStackTrace();
                        showNotification(4);
                        stopSelf();
                    }

                }

                @Override
                public void onFailure(CallRet callRet) {//失败的回调
                    Log.w(TAG, "onFail: " + "上传失败" + callRet.getHttpCode());
                    // Failure and cancel both clear uploadExecutor so onDestroy does not cancel a
                    // finished transfer, then show the failure notification and stop.
                    uploadExecutor = null;
                    showNotification(4);
                    stopSelf();
                }

                @Override
                public void onCanceled(CallRet callRet) {//取消的回调
                    Log.w(TAG, "onFail: " + "上传取消");
                    uploadExecutor = null;
                    showNotification(4);
                    stopSelf();
                }
            });
        } catch (Exception e) {
            // Exceptions from putFileByHttp itself are only logged at info level before being
            // reported as a failure.
            Log.i(TAG, "uploadFile: " + e.getMessage());
            showNotification(4);
            stopSelf();
        }
    }

    //调自己服务器的接口保存从网易返回的vid等信息
    private void saveVideo(UploadFileEntity uploadFileEntity) {
        HttpURLConnection httpURLConnection = null;
        PrintWriter printWriter = null;
        try {
            // Posts form fields vid, name, uid and token to the app server's saveVideo endpoint,
            // with 5 second connect and read timeouts.
            URL url = new URL(UrlConstant.getBaseUrl() + "app/v1/live/saveVideo");
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            // setDoOutput must be true before connect so getOutputStream is allowed for this POST
            // body.
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.connect();

            printWriter = new PrintWriter(httpURLConnection.getOutputStream());
            // Each value is URL-encoded as UTF-8 and joined as key=value pairs with "&"; a null
            // field makes URLEncoder.encode throw, and the catch block turns that into a failure
            // notification.
            printWriter.print("vid=" + URLEncoder.encode(uploadFileEntity.getVid(), "UTF-8")
                    + "&name=" + URLEncoder.encode(uploadFileEntity.getName(), "UTF-8")
                    + "&uid=" + URLEncoder.encode(uploadFileEntity.getUid(), "UTF-8")
                    + "&token=" + URLEncoder.encode(uploadFileEntity.getToken(), "UTF-8"));
            printWriter.flush();
            // getResponseCode waits for the server reply; only 200 counts as saved and shows the
            // success notification, any other code shows the failure text.
            Log.i(TAG, "sendService: 数据发送： " + httpURLConnection.getResponseCode());
            //结束通知
            if (httpURLConnection.getResponseCode() == 200) {
                showNotification(0);
            } else {
                showNotification(4);
            }
            // The success path and the catch block both close the writer, disconnect and stop the
            // service, so the service ends whether or not the save worked.
            printWriter.close();
            httpURLConnection.disconnect();
            stopSelf();
        } catch (Exception e) {
            if (printWriter != null) {
                printWriter.close();
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            showNotification(4);
            stopSelf();
        }
    }

    /**
     * 创建网易上传加速配置项
     *
     * @return 配置项
     */
    private AcceleratorConfig createAcceleratorConfig() {
        AcceleratorConfig acceConfig = new AcceleratorConfig();
        try {
            // 32768 equals 32 × 1024, and the two interval products work out to 7200 and 120000.
            // If a setter rejects its value, the exception is printed and the config is returned
            // with only the settings applied before it.
            acceConfig.setChunkSize(32768);
            acceConfig.setChunkRetryCount(2);
            acceConfig.setConnectionTimeout(10000);
            acceConfig.setSoTimeout(30000);
            acceConfig.setLbsConnectionTimeout(10000);
            acceConfig.setLbsSoTimeout(10000);
            acceConfig.setRefreshInterval(2 * 60 * 60);
            acceConfig.setMonitorInterval(2 * 60 * 1000);
            acceConfig.setMonitorThread(true);
        } catch (InvalidChunkSizeException e) {
            e.printStackTrace();
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        }
        return acceConfig;
    }

    //0 成功通知
    //1 压缩
    //2 压缩失败
    //3 上传
    //4 上传失败
    private void showNotification(int state) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext());
        // State 0 is auto-cancelled and not ongoing, so the user can dismiss it or tap it away;
        // every other state is ongoing.
        builder.setAutoCancel(state == 0);
        builder.setOngoing(state != 0);
        builder.setContentIntent(createContentIntent(state));
        builder.setContentTitle("迈迈视频");
        // The chain checks 1, 3, 4 and 2 in turn, so 0 and any value outside 1 to 4 show the
        // success text.
        builder.setContentText((state == 1) ? "视频正在压缩中..." : (state == 3) ? "视频正在上传中..." :
                (state == 4) ? "文件上传失败~~" : (state == 2) ? "压缩失败,上传原文件" : "视频上传成功啦");
        builder.setSmallIcon(R.mipmap.ic_launchers);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launchers));
        Notification notification = builder.build();
        // Adds the default vibration to whatever defaults the builder already set.
        notification.defaults |= Notification.DEFAULT_VIBRATE;
        // The fixed id 99 makes each call replace the previous status notification instead of
        // adding another.
        notificationManager.notify(99, notification);
    }

    private PendingIntent createContentIntent(int isFinish) { //isFinish 为1时不必处理跳转intent
        // Only state 0 gets a target component, MineVideoActivity in the app package; other states
        // get an empty intent.
        Intent selectIntent = new Intent();
        //isFinish 为0时是上传完成
        if (isFinish == 0) {
            //跳转到我的视频
            selectIntent.setComponent(new ComponentName("com.garlatro.mmmanager", "com.garlatro.mmmanager.mine.other.activity.MineVideoActivity"));
        }

        // The state doubles as the request code, so each state gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes the intent of an existing one.
        return PendingIntent.getActivity(this, isFinish, selectIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.w(TAG, "压缩上传服务 onDestroy: ");
        // Cancels only a transfer that has not yet reached a success, failure or cancel callback,
        // since those set uploadExecutor to null.
        if (uploadExecutor != null) {
            uploadExecutor.cancel();
        }

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
