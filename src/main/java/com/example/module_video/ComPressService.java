/*
 * Runs a started service that uploads a chosen video file with the NOSUpload library and then
 * reports the result to the app's own server. An Intent from launch carries an UploadFileEntity,
 * and handleIntent picks a path from the Intent's action. Upload actions run startUpload, which
 * asks for upload credentials; its success callback calls uploadFile, and that upload's success
 * callback saves the returned vid and calls sendVideoInfo on a new thread. ACTION_SEND calls
 * sendVideoInfo directly. Each start raises the uploads counter, and each ending path lowers it,
 * so the service stops only when no start is still in progress. Progress and results appear
 * through showNotification, and database rows are updated through saveRecord.
 */
package com.example.module_video;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.example.module_video.db.UploadFileDbHelper;
import com.example.module_video.db.UploadFileEntity;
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
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class ComPressService extends Service {
    /**
     * Tag used for every log line of this service.
     */
    private static final String logTag = "ComPressService";
    /**
     * Action for a file that has not been compressed yet. In this class it takes the same upload
     * path as ACTION_UPLOAD_SEND.
     */
    public static final String ACTION_COMPRESS_UPLOAD_SEND="ACTION_COMPRESS_UPLOAD_SEND";
    public static final String ACTION_UPLOAD_SEND="ACTION_UPLOAD_SEND";
    public static final String ACTION_SEND="ACTION_SEND";
    private NotificationManager notificationManager;
    private UploadFileDbHelper database;
    private ContentValues contentValues;
    /**
     * Holds the transfer in progress so that onDestroy can cancel it. It is set back to null in
     * each terminal upload callback.
     */
    private NOSUpload.UploadExecutor uploadExecutor=null;
    private boolean initialized;
    // Starts not yet ended; the last one to end stops the service, so it does not cancel another upload.
    private final AtomicInteger uploads=new AtomicInteger();

    /**
     * Starts the service for one file. It returns without doing anything if the entity is null or
     * the action is empty. The entity travels under the "fileEntity" extra, the same key that
     * handleIntent reads back.
     */
    public static void launch(Context context,
                              UploadFileEntity fileEntity,
                              String Action){
        if (fileEntity==null){
            return;
        }
        if (TextUtils.isEmpty(Action)){
            return;
        }
        Intent intent=new Intent(context,ComPressService.class);
        intent.putExtra("fileEntity", fileEntity);
        intent.setAction(Action);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each field is created only if it is still null, so running this again never replaces
        // objects already built.
        if (contentValues==null){
            contentValues=new ContentValues();
        }
        if (database==null){
            database=new UploadFileDbHelper(this.getApplicationContext());
        }
        if (notificationManager==null) {
            notificationManager = (NotificationManager) getApplication()
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        initialized=true;
    }
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The counter goes up before any work starts. Every early return and callback below lowers
        // it once, and it can only reach zero after this start has been counted.
        uploads.incrementAndGet();
        handleIntent(intent);
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Checks the Intent, applies the entity's cloud credentials and accelerator settings to the
     * shared NOSUpload instance, and then sends the work by action. Each rejected input lowers the
     * counter and calls stopSelf once the count reaches zero.
     */
    protected void handleIntent(@Nullable Intent data){
        if (data==null){
            if (uploads.decrementAndGet()==0) stopSelf();
            return;
        }
        String action=data.getAction();
        if (TextUtils.isEmpty(action)){
            if (uploads.decrementAndGet()==0) stopSelf();
            return;
        }
        Log.i(logTag, "onHandleIntent: "+action);
        final UploadFileEntity fileEntity=data.getParcelableExtra("fileEntity");
        if (fileEntity==null){
            Log.w(logTag, "onHandleIntent: 无上传文件信息");
            if (uploads.decrementAndGet()==0) stopSelf();
            return;
        }
        // One shared instance serves every start, so its config is overwritten with this entity's
        // appKey, accid and token before this start uses it.
        NOSUpload uploadInstance=NOSUpload.getInstace(this);
        NOSUpload.Config config=new NOSUpload.Config();
        config.appKey=fileEntity.getYunAppkey();
        config.accid=fileEntity.getYunAccid();
        config.token=fileEntity.getYunToken();
        uploadInstance.setConfig(config);
        uploadInstance.setAcceConfig(buildAcceleratorConfig());
        // The original path is required even when a compressed copy exists, because it is the key
        // that saveRecord uses for this file's database row.
        String oldPath=fileEntity.getOldFilePath();
        if (TextUtils.isEmpty(oldPath)){
            if (uploads.decrementAndGet()==0) stopSelf();
            return;
        }
        Log.i(logTag, "onHandleIntent: 原文件路径:"+oldPath
        +"---文件标题-"+fileEntity.getName()
        +"----压缩后的文件地址-"+fileEntity.getNewFilePath());
        if (ACTION_COMPRESS_UPLOAD_SEND.equals(action)){ //压缩上传发送信息
            startUpload(fileEntity,uploadInstance);
        }else if (ACTION_UPLOAD_SEND.equals(action)){//上传发送信息
            startUpload(fileEntity,uploadInstance);
        }else if (ACTION_SEND.equals(action)){ //发送信息
            //网络请求不能在主线程执行
            new Thread(new Runnable() {
                @Override
                public void run() {
                    sendVideoInfo(fileEntity);
                }
            }).start();
        }
    }

    /**
     * Writes the values into the row whose key is the original file path, then closes the helper.
     * It is synchronized because the upload callback and the worker thread in sendVideoInfo can
     * both call it.
     */
    public synchronized void saveRecord(ContentValues values,String priamryKey){
        if (database==null){
            database=new UploadFileDbHelper(this.getApplicationContext());
        }
        database.update2(values,priamryKey);
        database.close();
    }
    private int fileSize(String path){
        File file=new File(path);
        try {
            FileInputStream fileInputStream=new FileInputStream(file);
            int avaiableSize=fileInputStream.available();
            fileInputStream.close();
            return avaiableSize;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }
    //网易云上传初始化
    private void startUpload(final UploadFileEntity fileEntity,final NOSUpload uploadInstance){
        if (uploadInstance==null){
            Log.w(logTag, "uploadFileInit: 网易上传工具初始化失败了");
            if (uploads.decrementAndGet()==0) stopSelf();
            return;
        }
        showNotification(3);
        // The compressed file is preferred. When newFilePath is empty, the original file is
        // uploaded.
        String uploadFilePath=fileEntity.getNewFilePath();
        if (TextUtils.isEmpty(uploadFilePath)){//此时上传的是原文件
            uploadFilePath=fileEntity.getOldFilePath();
        }
        Log.w(logTag, "uploadFileInit: "+uploadFilePath);
        final File uploadFile=new File(uploadFilePath);
        // The callback URL is the configured base URL plus the live callback route. The remaining
        // -1 and null arguments are handed to the library as they are.
        uploadInstance.fileUploadInit(uploadFilePath, fileEntity.getName(), -1, -1,
                UrlConstant.getBaseUrl() + "app/v1/live/callback",
                null, -1, null, new NOSUploadHandler.UploadInitCallback() {
                    @Override
                    public void onSuccess(String bucket,String object, String token) {
                        Log.w(logTag, "onFail: 上传初始化成功");
                        uploadFile(uploadInstance,uploadFile,bucket,object,token,fileEntity);
                    }

                    @Override
                    public void onFail(int i, String s) {
                        Log.w(logTag, "onFail: 上传初始化失败");
                        showNotification(4);
                        if (uploads.decrementAndGet()==0) stopSelf();
                    }
                });
    }

    //上传
    private void uploadFile(final NOSUpload uploadInstance,
                            final File uploadFile,
                            String bucket,
                            String object,
                            String token,
                            final UploadFileEntity fileEntity){
        if (uploadFile==null||
                bucket==null||object==null||token==null){
            Log.w(logTag, "uploadFile: "+getString(R.string.argment_lack));
            if (uploads.decrementAndGet()==0) stopSelf();
            return;
        }
        // A stored context lets the library continue a partial upload. An empty string counts as
        // no context, so the upload starts from the beginning.
        String context = uploadInstance.getUploadContext(uploadFile);
        if (context != null && context.equals("")) {
            context = null;
        }
        try {
            uploadExecutor = uploadInstance.putFileByHttp(uploadFile, context, object, token, bucket, new NOSUploadHandler.UploadCallback() {

                @Override
                public void onUploadContextCreate(String bucketName, String context) {
                    //将上传标识保存下来,实现断点续传
                    uploadInstance.setUploadContext(uploadFile, context);
                }

                @Override
                public void onProcess(long current, long total) {
                    // Converts bytes sent into a whole percent. For example, 512 of 2048 bytes
                    // gives 0.25 × 100, which is 25.
                    int percent = (int) (1.0f * current / total * 100);
                    Log.i(logTag, "onProcess: "+percent);
                }

                @Override
                public void onSuccess(CallRet ret) {
                    uploadExecutor = null;
                    //清除断点信息
                    uploadInstance.setUploadContext(uploadFile, "");
                    showNotification(0);
                    //解析返回的json对象
                    String result=ret.getCallbackRetMsg();
                    if (TextUtils.isEmpty(result)){
                        Log.w(logTag, "onFail: 网易云上传回调异常");
                        if (uploads.decrementAndGet()==0) stopSelf();
                        return;
                    }
                    try {
                        // The callback body is expected to look like {"ret":{"vid":"..."}}. A
                        // missing key throws JSONException and is handled in the catch below.
                        JSONObject responseJson=new JSONObject(result);
                        String vid=responseJson.getJSONObject("ret").getString("vid");
                        fileEntity.setVid(vid);
                        // The vid is already set on the entity before this check. An empty vid
                        // leaves the row unchanged, so the dialog's checks will send this file to
                        // a full upload again next time.
                        if (TextUtils.isEmpty(vid)){//如果没有拿到vid,那么停止上传,等下次重新上传
                            if (uploads.decrementAndGet()==0) stopSelf();
                            return;
                        }
                        // Fresh values for this row only, so an httpCode put for an earlier file
                        // is not written with this update.
                        ContentValues contentValues=new ContentValues();
                        contentValues.put("vid",vid);
                        saveRecord(contentValues,fileEntity.getOldFilePath());
                        // The report runs on its own thread because sendVideoInfo makes a blocking
                        // HTTP call. This start's count is lowered inside sendVideoInfo.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                sendVideoInfo(fileEntity);
                            }
                        }).start();
                    } catch (JSONException e) {
                        Log.w(logTag, "onFail: json 解析异常");
                        e.printStackTrace();
                        if (uploads.decrementAndGet()==0) stopSelf();
                    }
                }

                @Override
                public void onFailure(CallRet ret) {
                    Log.w(logTag, "onFail: 上传失败"+ret.getHttpCode());
                    uploadExecutor = null;
                    showNotification(4);
                    if (uploads.decrementAndGet()==0) stopSelf();

                }

                @Override
                public void onCanceled(CallRet ret) {
                    Log.w(logTag, "onFail: 上传取消");
                    uploadExecutor = null;
                    showNotification(4);
                    if (uploads.decrementAndGet()==0) stopSelf();
                }
            });
            // Any exception from starting or joining the transfer counts as a failed upload: it
            // shows the failure notification and ends this start.
            uploadExecutor.join();
        }catch (Exception e){
            Log.i(logTag, "uploadFile: "+e.getMessage());
            showNotification(4);
            if (uploads.decrementAndGet()==0) stopSelf();
        }
    }
    //向自己的服务器发送网易云上传成功的数据包
    private void sendVideoInfo(UploadFileEntity entity){
        try {
            URL url=new URL(UrlConstant.getBaseUrl() + "app/v1/live/saveVideo");
            HttpURLConnection connection= (HttpURLConnection) url.openConnection();
            // Both the connect and the read timeouts are five seconds, given in milliseconds.
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.connect();
            PrintWriter writer=new PrintWriter(connection.getOutputStream());
            // Each value is URL-encoded as UTF-8, so a name such as "my clip" is sent as
            // "my+clip".
            String data="vid="+ URLEncoder.encode(entity.getVid(),"UTF-8")+
                    "&name="+URLEncoder.encode(entity.getName(),"UTF-8")+
                    "&uid="+URLEncoder.encode(entity.getUid(),"UTF-8")+
                    "&token="+URLEncoder.encode(entity.getToken(),"UTF-8");
            writer.print(data);
            writer.flush();
            int httpCode=connection.getResponseCode();
            Log.i(logTag, "sendService: 数据发送： "+httpCode);
            if (httpCode==HttpURLConnection.HTTP_OK){
                ContentValues contentValues=new ContentValues();
                contentValues.put("httpCode",UploadFileDbHelper.SUCCESS_CODE);
                saveRecord(contentValues,entity.getOldFilePath());
                if (uploads.decrementAndGet()==0) stopSelf();
            }
            writer.close();
            connection.disconnect();
        }catch (Exception e){
            if (uploads.decrementAndGet()==0) stopSelf();
        }
    }

    /**
     * Builds the transfer settings: chunks of 32 × 1024 = 32768 bytes, two retries per chunk, and
     * millisecond timeouts of 10000 and 30000. If a setter throws, the exception is only printed,
     * and the config keeps the values set before that point.
     */
    private AcceleratorConfig buildAcceleratorConfig() {
        final AcceleratorConfig acceConfig = new AcceleratorConfig();

        try {
            //上传chunk大小
            acceConfig.setChunkSize(32 * 1024);
            //上传chunk失败重试次数
            acceConfig.setChunkRetryCount(2);
            //nos连接超时时间
            acceConfig.setConnectionTimeout(10 * 1000);
            //nos读取数据超时时间
            acceConfig.setSoTimeout(30 * 1000);
            //lbs连接超时时间
            acceConfig.setLbsConnectionTimeout(10 * 1000);
            //lbs读取数据超时时间
            acceConfig.setLbsSoTimeout(10 * 1000);
            //刷新lbs的时间间隔
            acceConfig.setRefreshInterval(60 * 60 * 2);
            //监控线程状态的检测间隔
            acceConfig.setMonitorInterval(2 * 60 * 1000);
            //是否开启线程检测
            acceConfig.setMonitorThread(true);
        } catch (InvalidChunkSizeException e) {
            e.printStackTrace();
        } catch (InvalidParameterException e) {
            e.printStackTrace();
        }
        return acceConfig;
    }

    /**
     * Every state uses notification id 99, so each call replaces the notification shown before it.
     * Only state 0 can be dismissed by the user. Every other state stays in the status bar.
     */
    private void showNotification(int state){
        //0---成功     1---压缩中   2---压缩失败，正文上传   3---上传中   4---上传失败
        NotificationCompat.Builder builder=new NotificationCompat.Builder(this.getApplicationContext());
        builder.setAutoCancel(state==0);//成功的时候自动消失
        builder.setOngoing(state!=0);//未成功时常驻通知栏
        builder.setContentIntent(buildContentIntent(state));
        builder.setContentTitle("迈迈视频");
        String msg;
        if (state==1){
            msg="视频正在压缩中...";
        }else if (state==3){
            msg="视频正在上传中...";
        }else if (state==4){
            msg="文件上传失败~~";
        }else if (state==2){
            msg="压缩失败,上传原文件";
        }else {
            msg="视频上传成功啦";
        }
        builder.setContentText(msg);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(),R.mipmap.ic_launcher));
        final Notification notification=builder.build();
        // Adds vibration to the defaults already on the built notification.
        notification.defaults|=Notification.DEFAULT_VIBRATE;
        notificationManager.notify(99,notification);
    }
    /**
     * Only the success state opens a target activity, chosen by its component name. Other states
     * get an empty Intent. The state is used as the request code, so each state keeps its own
     * PendingIntent, and FLAG_UPDATE_CURRENT refreshes it when it is built again.
     */
    private PendingIntent buildContentIntent(int type) {
        Intent intent = new Intent();
        if (type==0) { //成功上传
            intent.setComponent(new ComponentName("com.garlatro.mmmanager", "com.garlatro.mmmanager.mine.other.activity.MineVideoActivity"));
        }
        PendingIntent mPendingIntent = PendingIntent.getActivity(this,
                type, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return mPendingIntent;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.w(logTag, "压缩上传服务 onDestroy: ");
        // Cancels any transfer still running when the service is destroyed.
        if (uploadExecutor!=null){
            uploadExecutor.cancel();
        }
    }
}
