/*
 * Uploads local images to an object storage bucket through a shared OSS client. It reports
 * progress and results to list items, to the media entities and to EventBus subscribers. The
 * receipt, report and equipment methods share one flow: check the inputs, then build a put request
 * whose server callback body is the JSON of the shared callbackParams map. On success they parse
 * the server's callback reply for a picture id; on failure they mark the media with progress 200
 * and record the path. A singleton holds the callback map, the login info read at construction and
 * a running counter, and release clears them and drops the instance. Separate helpers upload a
 * file with a caller-supplied progress callback, upload a video's first frame from memory, and
 * delete an object.
 */
package com.garlatro.mmmanager.activity.gallery.tool;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garlatro.mmmanager.accounttools.EditInComeActivity;
import com.garlatro.mmmanager.accounttools.EditOutLayActivity;
import com.garlatro.mmmanager.accounttools.Fragment.InComeFragment;
import com.garlatro.mmmanager.accounttools.Fragment.OutLayFragment;
import com.garlatro.mmmanager.activity.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.UploadMeaidResponse;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.device.activity.DeviceAuthPhotosActivity;
import com.garlatro.mmmanager.device.adapter.AddDeviceViewHolder;
import com.garlatro.mmmanager.device.fragment.DeviceAuthPhotosFragment;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.NetworkUtil;
import com.garlatro.mmmanager.util.MediaPathUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.ImageUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 实例化单例对象
 */

public class OssUploadManager {

    private static final String TAG = "ObjectManager";
    /**
     * Single shared instance; release sets it to null, so the next getInstance call builds a new
     * manager with a new map and freshly read login info.
     */
    private static OssUploadManager instance;
    /**
     * Reused by every tagged upload: each call overwrites the same four keys and serializes the
     * map right away, so each request's callback body carries the values that call just put.
     */
    private ArrayMap<String,Object> callbackParams;
    /**
     * Read once in the constructor, so every upload sends the uid from this snapshot until release
     * is called and a new instance is created.
     */
    private LoginInfos loginInfo;
    private UploadCallback callback;


    /**
     * Incremented by failures in all three tagged uploads and by successes in uploadReport, which
     * posts the current value to DeviceAddActivity; only the constructor and release reset it.
     */
    private int uploadFailCount = 0;


    private OssUploadManager() {
        callbackParams= new ArrayMap<>();
        loginInfo = MMApplication.getInstance().getLoginInfos();
        uploadFailCount = 0;
    }

    /**
     * Lazily creates the instance; the method itself is synchronized, so the inner null check and
     * class lock also run while the class lock is already held.
     */
    public static synchronized OssUploadManager getInstance() {
        if (instance == null) {
            synchronized (OssUploadManager.class) {
                if (instance == null) {
                    instance = new OssUploadManager();
                }
            }
        }
        return instance;
    }

    /**
     * Clears and nulls the callback map, resets the counter, drops the singleton and releases the
     * shared OSS client holder.
     */
    public void release(){
        if(null != callbackParams){
            callbackParams.clear();
            callbackParams = null;
        }
        uploadFailCount = 0;
        instance = null;
        com.garlatro.mmmanager.view.OssClientHolder.getInstance().release();
    }


    /**
     * 提交账款单时上传图片
     */
    public void uploadReceipt(int type,String objName, final String filePath, final LocalMedia media, final MediaViewHolder holder) {
        // Both the local path and the object key are required; if either is blank the user sees a
        // toast and nothing is uploaded or posted.
        if (MediaPathUtil.isBlank(filePath) || MediaPathUtil.isBlank(objName)) {
            ToastUtil.showToast("缺少必须数据");
            return;
        }

        // The object is stored under objName in the configured bucket, and its content is read
        // from filePath.
        PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objName, filePath);
        Log.d(TAG, "asyncPutObjectFromLocalFile: " + filePath);

        Log.e("account_objName",objName);
        callbackParams.put("objName", objName);
        callbackParams.put("uid", loginInfo.getUid());
        // Any non-zero type is sent as 1, so the server only ever receives 0 or 1; for example,
        // type 3 becomes 1.
        callbackParams.put("type", type==0?0:1);
        callbackParams.put("action_keys", "receipt");

        // With these parameters the storage service, after storing the object, POSTs the JSON body
        // to the callback URL on the given host. The reply from that URL comes back as the server
        // callback return body read in onSuccess.
        put.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", UrlConstant.LOCAL_CALLBACK + "/app/common/alioss/callback");
            put("callbackHost", UrlConstant.ALIYUN_CALL_BACK_HOST);
            put("callbackBodyType", "application/json");
            put("callbackBody", JSON.toJSONString(callbackParams));
        }});

        Log.i(TAG, "asyncPutObjectFromLocalFile: " + put.getCallbackParam().toString());

        // Set once the upload ends either way, so the timed animation stops writing to the view
        // after the real outcome has been shown.
        final AtomicBoolean uploadDone = new AtomicBoolean(false);
        //显示进度条动画
        if (NetworkUtil.isWifi()) {
            // On Wi‑Fi only, the bar animates from 0 to 50 over 1500 ms to cover the first half of
            // the upload; off Wi‑Fi the bar stays put until real progress passes 50.
            ValueAnimator animator = ValueAnimator.ofInt(0,50);
            animator.setDuration(1500);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    int currentValue = (int) animation.getAnimatedValue();
                    // The holder may be null, and in that case the only progress kept is on the
                    // media entity, set by the callbacks below.
                    if(null != holder && !uploadDone.get()) {
                        holder.imgMediaPic.setProgress(currentValue);
                    }
                }
            });
            animator.start();
        }

        put.setProgressCallback((new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Whole percent with integer division; for example, 300 of 400 bytes gives 30000 /
                // 400 = 75.
                int progress = (int) (currentSize * 100 / totalSize);
                Log.i(TAG, "onProgress: " + progress);

                // Values up to 50 are left to the animation; for example, 40 is ignored, while 75
                // is applied to both the view and the media.
                if (progress > 50) {
                    if(null != holder) {
                        holder.imgMediaPic.setProgress(progress);
                    }
                    media.setProgs(progress);
                }
            }
        }));
        // The put runs asynchronously on the shared client, and its result arrives later in one of
        // the two callbacks below.
        com.garlatro.mmmanager.view.OssClientHolder.getInstance().client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String response = result.getServerCallbackReturnBody();
                Log.d(TAG, "onSuccess: " + response);
                // A blank reply, or one that parses to null, ends the callback early, leaving
                // uploadDone false and the media without a new id or 100 progress.
                if (MediaPathUtil.isBlank(response)) {
                    return;
                }

                UploadMeaidResponse uploadMeaidResponse = JSON.parseObject(response, UploadMeaidResponse.class);
                if (null == uploadMeaidResponse) {
                    return;
                }
                // Stops the animation before the bar is set to 100, so a late animation frame
                // cannot lower it again.
                uploadDone.set(true);
                if(null != holder) {
                    holder.imgMediaPic.setProgress(100);
                }
                media.setProgs(100);
                // The server-assigned picture id from the callback reply becomes the media id, and
                // the selection manager then receives the updated entity.
                media.setId(uploadMeaidResponse.getPic_id());
                Log.i(TAG, "onSuccess: xxxxx");
                SelectedImageManager.getInstance().updateMedia(media);
                // Posts code 652 to both fragment receivers and 0xE6 to both edit activities, each
                // message carrying the updated media.
                EventBus.getDefault().post(new EventBusModel(InComeFragment.class, 652, media));
                EventBus.getDefault().post(new EventBusModel(OutLayFragment.class, 652, media));
                EventBus.getDefault().post(new EventBusModel(EditInComeActivity.class, 0xE6, media));
                EventBus.getDefault().post(new EventBusModel(EditOutLayActivity.class, 0xE6, media));

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // On failure the media leaves the selection, and 200, outside the 0–100 range,
                // marks both the view and the entity as failed.
                SelectedImageManager.getInstance().removeMedia(media);
                uploadDone.set(true);
                if(null != holder) {
                    holder.imgMediaPic.setProgress(200);
                }
                media.setProgs(200);
                uploadFailCount++;
                // The failure is recorded under 0 whatever the type argument was, together with
                // the local path.
                SelectedImageManager.getInstance().recordFailure(0, filePath);

                // Either exception may be null: client-side errors arrive in the first and service
                // errors in the second, so each one is checked before use.
                if(clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if(serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    /**
     * 上报上传图片
     */
    public void uploadReport(int type,String objName, final String filePath, final LocalMedia media, final MediaViewHolder holder, String uid) {
        // Same flow as uploadReceipt, but tagged as a report; here the holder is dereferenced
        // without null checks in the animation and in every callback, so it must be non-null.
        if (MediaPathUtil.isBlank(filePath) || MediaPathUtil.isBlank(objName)) {
            ToastUtil.showToast("缺少必须数据");
            return;
        }

        PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objName, filePath);
        Log.d(TAG, "asyncPutObjectFromLocalFile: " + filePath);

        Log.e("objName",objName);
        callbackParams.put("objName", objName);
        // The uid sent to the server comes from the stored login info, not from the uid argument.
        callbackParams.put("uid", loginInfo.getUid());
        callbackParams.put("type", type==0?0:1);
        callbackParams.put("action_keys", "report");

        put.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", UrlConstant.LOCAL_CALLBACK + "/app/common/alioss/callback");
            put("callbackHost", UrlConstant.ALIYUN_CALL_BACK_HOST);
            put("callbackBodyType", "application/json");
            put("callbackBody", JSON.toJSONString(callbackParams));
        }});

        Log.i(TAG, "asyncPutObjectFromLocalFile: " + put.getCallbackParam().toString());
        final AtomicBoolean uploadDone = new AtomicBoolean(false);
        if (NetworkUtil.isWifi()) {
            ValueAnimator animator = ValueAnimator.ofInt(0,50);
            animator.setDuration(1500);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    int currentValue = (int) animation.getAnimatedValue();
                    if (!uploadDone.get()) {
                        holder.imgMediaPic.setProgress(currentValue);
                    }
                }
            });
            animator.start();
        }

        put.setProgressCallback((new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                int progress = (int) (currentSize * 100 / totalSize);
                Log.i(TAG, "onProgress: " + progress);

                if (progress > 50) {
                    holder.imgMediaPic.setProgress(progress);
                    media.setProgs(progress);
                }
                // Every progress event, including those at or below 50, posts code 927 with 0 to
                // DeviceAddActivity.
                EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 927,0));
            }
        }));
        com.garlatro.mmmanager.view.OssClientHolder.getInstance().client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String response = result.getServerCallbackReturnBody();
                Log.d(TAG, "onSuccess: " + response);
                if (MediaPathUtil.isBlank(response)) {
                    return;
                }

                UploadMeaidResponse uploadMeaidResponse = JSON.parseObject(response, UploadMeaidResponse.class);
                if (null == uploadMeaidResponse) {
                    return;
                }
                // Success also increments uploadFailCount, and the value after the increment is
                // posted with code 652; for example, after one earlier failure, this success posts
                // 2.
                uploadFailCount++;
                uploadDone.set(true);
                holder.imgMediaPic.setProgress(100);
                media.setProgs(100);
                media.setId(uploadMeaidResponse.getPic_id());
                Log.i(TAG, "onSuccess: xxxxx");
                SelectedImageManager.getInstance().updateMedia(media);
                EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 652,uploadFailCount));

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                SelectedImageManager.getInstance().removeMedia(media);
                uploadDone.set(true);
                holder.imgMediaPic.setProgress(200);
                media.setProgs(200);
                uploadFailCount++;
                // Unlike uploadReceipt, the failure is recorded under the caller's type.
                SelectedImageManager.getInstance().recordFailure(type, filePath);

                // Failure posts code 927 with -1 to DeviceAddActivity, the same code that progress
                // posts with 0.
                EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 927, -1));
                if(clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if(serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }
    /**
     * 上传设备图片
     */
    public void uploadEquipment(int type,String objName, final String filePath, final LocalMedia media, final RecyclerView.ViewHolder holder) {
        // Accepts any list holder; only MediaViewHolder and AddDeviceViewHolder get their progress
        // drawn, while any other type or null only updates the media entity.
        if (MediaPathUtil.isBlank(filePath) || MediaPathUtil.isBlank(objName)) {
            ToastUtil.showToast("缺少必须数据");
            return;
        }

        // There is no Wi‑Fi animation here, so the bar moves only once real progress passes 50.
        PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objName, filePath);

        callbackParams.put("objName", objName);
        callbackParams.put("uid", loginInfo.getUid());
        callbackParams.put("type", type==0?0:1);
        callbackParams.put("action_keys", "equipment");


        put.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", UrlConstant.LOCAL_CALLBACK + "/app/common/alioss/callback");
            put("callbackHost", UrlConstant.ALIYUN_CALL_BACK_HOST);
            put("callbackBodyType", "application/json");
            put("callbackBody", JSON.toJSONString(callbackParams));
        }});
        put.setProgressCallback((new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Guards the division below against a zero total; such an event is skipped
                // entirely.
                if(totalSize == 0 ){
                    return;
                }
                // Divides by the size of one percent instead of multiplying first; for example, a
                // total of 1000 gives 10 bytes per percent, so 600 bytes sent gives 60.
                int progress = (int) (currentSize/(totalSize/100));

                if (progress > 50) {
                    if(holder instanceof MediaViewHolder) {
                        ((MediaViewHolder) holder).imgMediaPic.setProgress(progress);
                    }
                    if(holder instanceof AddDeviceViewHolder) {
                        ((AddDeviceViewHolder) holder).topImage.setProgress(progress);
                    }
                    media.setProgs(progress);
                }
            }
        }));
        com.garlatro.mmmanager.view.OssClientHolder.getInstance().client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String response = result.getServerCallbackReturnBody();
                Log.d(TAG, "onSuccess: " + response);
                if (MediaPathUtil.isBlank(response)) {
                    return;
                }

                UploadMeaidResponse uploadMeaidResponse = JSON.parseObject(response, UploadMeaidResponse.class);
                if (null == uploadMeaidResponse) {
                    return;
                }
                if(holder instanceof MediaViewHolder) {
                    ((MediaViewHolder) holder).imgMediaPic.setProgress(100);
                }
                if(holder instanceof AddDeviceViewHolder) {
                    ((AddDeviceViewHolder) holder).topImage.setProgress(100);
                }
                media.setProgs(100);
                media.setId(uploadMeaidResponse.getPic_id());
                SelectedImageManager.getInstance().updateMedia(media);
                // Success posts code 652 with the media to three receivers: the add activity, the
                // auth photos fragment and the auth photos activity.
                EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 652,media));
                EventBus.getDefault().post(new EventBusModel(DeviceAuthPhotosFragment.class, 652,media));
                EventBus.getDefault().post(new EventBusModel(DeviceAuthPhotosActivity.class, 652,media));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The service message is logged when present, and null otherwise.
                Log.i(TAG, "onFailure:  "+(serviceException != null ? serviceException.getRawMessage() : null));
                SelectedImageManager.getInstance().removeMedia(media);
                if(holder instanceof MediaViewHolder) {
                    ((MediaViewHolder) holder).imgMediaPic.setProgress(200);
                }
                if(holder instanceof AddDeviceViewHolder) {
                    ((AddDeviceViewHolder) holder).topImage.setProgress(200);
                }
                media.setProgs(200);
                uploadFailCount++;
                // The failure is recorded under the caller's type together with the local path.
                SelectedImageManager.getInstance().recordFailure(type, filePath);
                // Failure posts code 928 with the media to the add activity and the auth photos
                // fragment only.
                EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 928,media));
                EventBus.getDefault().post(new EventBusModel(DeviceAuthPhotosFragment.class, 928,media));

                if(clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if(serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * 带进度的上传回调
     *
     */

    public interface UploadCallback {
        /**
         * Receives whole-percent values widened to float.
         */
        void onProgress2(float progress);

        /**
         * Receives the object key on success and null on failure.
         */
        void onComplete(String fileName);
    }

    /**
     * 设置上传进度回调
     *
     */
    public OssUploadManager setCallback(UploadCallback callback) {
        // Stores the callback in the field and returns this so calls can be chained;
        // uploadFileWithProgress reports to its own argument instead.
        this.callback = callback;
        return this;
    }

    /**
     * 带进度的上传文件
     */
    public void uploadFileWithProgress(final String objName, final String filePath, final UploadCallback callback){
        // No blank check and no server callback here. The caller's callback, which must be
        // non-null, receives every progress value (computed as in uploadReceipt) and then
        // onComplete.
        PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objName, filePath);
        put.setProgressCallback((new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                int progress = (int) (currentSize * 100 / totalSize);
                Log.i(TAG, "onProgress: " + progress);
                callback.onProgress2(progress);
            }
        }));
        com.garlatro.mmmanager.view.OssClientHolder.getInstance().client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest,
                PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                callback.onComplete(objName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                callback.onComplete(null);
            }
        });
    }

    /**
     * 上传视频第一帧
     *
     * @param filePath  视频文件路径
     */
    public void uploadFirstFrame(final String objName, final String filePath){

        // Only the path is checked; thumbnail extraction and encoding run on a new thread so the
        // caller is not blocked.
        if (MediaPathUtil.isBlank(filePath) ) {
            ToastUtil.showToast("缺少必须数据");
            return;
        }

        new Thread(new Runnable() {
            @Override
            public void run() {

                Bitmap bitmap = ImageUtil.getVideoThumbnail(filePath);
                // If no thumbnail can be taken, the thread ends silently and nothing is uploaded.
                if(bitmap == null){
                    return;
                }
                byte[] bytes = ImageUtil.bitmapToBytes(bitmap,true);
                // The frame is uploaded from memory under objName with no server callback; success
                // is logged and failure is ignored.
                PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objName, bytes);
                com.garlatro.mmmanager.view.OssClientHolder.getInstance().client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest,
                        PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.i(TAG, "onSuccess: 第一帧上传完成");
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    }
                });
            }
        }).start();

    }

    /**
     *  异步删除文件
     * @param objectKey  要删除的文件名称
     */
    public void deleteObject(String objectKey){
        // Deletion is fire-and-forget: both outcomes are only logged, so callers get no result
        // back.
        DeleteObjectRequest request = new DeleteObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objectKey);
        com.garlatro.mmmanager.view.OssClientHolder.getInstance().client.asyncDeleteObject(request, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.i(TAG, "onSuccess: "+result.getStatusCode()+"----"+result.getRequestId());
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Log.i(TAG, "onFailure: "+request.getBucketName()+"---"+request.getObjectKey()+"---"
                        +(clientException != null ? clientException.getMessage() : null)+"---"
                        +(serviceException != null ? serviceException.getMessage() : null) );
            }
        });

    }

}
