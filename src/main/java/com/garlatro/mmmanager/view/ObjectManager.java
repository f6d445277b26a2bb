/*
 * Uploads gallery media to Aliyun OSS and reports each outcome to the UI and to other screens. A
 * single lazily created instance holds a running upload count, an optional success listener and a
 * map of fields that is serialized into each upload's OSS server-callback body. A file upload
 * writes its progress into the media item and its view holder. On success the server callback's
 * reply supplies the media id, and both success and failure increase the count. Other methods
 * upload a video's first-frame thumbnail as bytes and delete an object by name, while clearData
 * resets the shared state so the next getInatance builds a fresh instance.
 */
package com.garlatro.mmmanager.view;

import android.graphics.Bitmap;
import android.support.v4.util.ArrayMap;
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
import com.garlatro.library.util.StringUtil;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UpdateObjNamsManager;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.UploadMeaidResponse;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfo;
import com.garlatro.mmmanager.util.ImageUtil;
import com.garlatro.mmmanager.util.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ObjectManager {
    /**
     * Counts finished uploads, successful or failed, since the instance was created; each success
     * event carries the current value.
     */
    private int countUploadSize = 0;
    private static ObjectManager instance;
    private UpadteSuccessCallbackListener callbackListener;
    private static final String TAG = "ObjectManager";
    /**
     * Shared by every asyncPutObjectFromLocalFile call. Each call overwrites the same four keys
     * before the map is serialized, so it holds only the latest call's values.
     */
    private ArrayMap<String,Object> callArgment = new ArrayMap<>();
    /**
     * Read once when the instance is created, so a login change is seen only after clearData and a
     * new instance.
     */
    private LoginInfo userInfo = MMApplication.getInstance().getLoginInfo();

    private ObjectManager() {
        countUploadSize = 0;
    }

    /**
     * Synchronized so that two threads making the first call cannot create separate instances.
     */
    public synchronized static ObjectManager getInatance() {
        if (instance == null) instance = new ObjectManager();
        return instance;
    }

    /**
     * Nulls both the map and the static instance, so this object must not be used for uploads
     * afterwards; callers should call getInatance again.
     */
    public void clearData() {
        if(callArgment!=null){
            callArgment.clear();
            callArgment =null;
        }
        countUploadSize = 0;
        instance = null;
    }

    public void asyncPutObjectFromLocalFile(final int categoryModel, final String objName, final String uploadFile, final LocalMedia localMedia, final MediaViewHolder viewHolder) {
        // A missing file path or object key stops the upload with a short toast, and no callback
        // is ever fired.
        if (StringUtil.isNullOrEmpty(uploadFile) || StringUtil.isNullOrEmpty(objName)) {
            ToastUtil.showShort("缺少必须数据");
            return;
        }
        Log.d(TAG, "asyncPutObjectFromLocalFile: "+uploadFile);
        // 构造上传请求
        callArgment.put("objName", objName);
        callArgment.put("uid",userInfo.getUid());
        // Any categoryModel other than 0 is sent as type 1.
        callArgment.put("type",categoryModel == 0 ? 0 :1);
        callArgment.put("action_keys","equipment");

        PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objName, uploadFile);
        // 设置上传回调参数
        put.setCallbackParam(new HashMap<String, String>() {{
            put("callbackUrl", UrlConstant.LOCAL_CALLBACK + "/app/common/alioss/callback");
            put("callbackHost",UrlConstant.LOCAL_CALLBACK);
            put("callbackBodyType","application/json");
            // The body is serialized when the request is built, so later changes to callArgment do
            // not affect an upload that is already queued.
            put("callbackBody",JSON.toJSONString(callArgment));
        }});

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Integer percent; for example, 512 of 2048 bytes sent gives 25.
                int progs = (int) (currentSize * 100 / totalSize);
                viewHolder.imgMediaPic.setProgress(progs);
                localMedia.setProgs(progs);
            }
        });

        AliYunUploadUtils.getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d(TAG, "onSuccess: " + result.getServerCallbackReturnBody());
                String serVerResult = result.getServerCallbackReturnBody();
                // An empty callback reply, or JSON that parses to null, leaves the item untouched,
                // and that upload is neither counted nor announced.
                if (!StringUtil.isNullOrEmpty(serVerResult)) {
                    UploadMeaidResponse response = JSON.parseObject(serVerResult, UploadMeaidResponse.class);
                    if (response != null) {
                        countUploadSize++;
                        // Progress is forced to 100 here only for category 0.
                        if(categoryModel == 0)
                            localMedia.setProgs(100);
                        localMedia.setId(response.getPic_id());
                        if(callbackListener!=null)
                        callbackListener.opadteSuccessCallbackListener();
                        UpdateObjNamsManager.getInstance().removeErrorImagePath(localMedia);
                        // The event targets DeviceAddActivity and carries the running count of
                        // finished uploads.
                        EventBus.getDefault().post(new EventBusModel(DeviceAddActivity.class, 652, countUploadSize));
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                UpdateObjNamsManager.getInstance().addErrorImagePath(localMedia);
                // A progress of 200 marks a failed upload, outside the 0 to 100 range used while
                // uploading.
                viewHolder.imgMediaPic.setProgress(200);
                localMedia.setProgs(200);
                // Failures are counted too, so the count reaches the number of started uploads
                // even when some of them fail.
                countUploadSize++;
                UpdateObjNamsManager.getInstance().removeUpdatePath(categoryModel, uploadFile);
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

    public ObjectManager setCallbackListener(UpadteSuccessCallbackListener listener) {
        this.callbackListener = listener;
        return this;
    }

    public void asyncPutObjectBytes(final String objKeyName, final String uploadFilePath) {
        if (StringUtil.isNullOrEmpty(uploadFilePath)) {
            ToastUtil.showShort("缺少必须数据");
            return;
        }

        // Thumbnail extraction and compression run on a new thread rather than the caller's, and
        // nothing is uploaded if no frame can be extracted.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtil.getVideoThumbnail(uploadFilePath);
                if (bitmap != null) {
                    // The compressed bytes become the object's content under objKeyName; if this
                    // upload fails, the failure callback does nothing.
                    byte[] data = ImageUtil.bmpToByteArray(bitmap, true);
                    PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objKeyName, data);
                    AliYunUploadUtils.getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            Log.i(TAG, "onSuccess: 第一帧上传完成");
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {

                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Runs asynchronously and only logs the outcome, so callers get no signal of success or
     * failure.
     */
    public void deleteByobjName(String objname) {
        DeleteObjectRequest objectRequest = new DeleteObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objname);
        AliYunUploadUtils.getInstance().asyncDeleteObject(objectRequest, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.i(TAG, "onSuccess: " + result.getStatusCode() + "----" + result.getRequestId());
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                Log.i(TAG, "onFailure: " + request.getBucketName() + "---" + request.getObjectKey() + "---"
                        + (clientException != null ? clientException.getMessage() : null) + "---"
                        + (serviceException != null ? serviceException.getMessage() : null));
            }
        });
    }

    /**
     * Called after each media upload whose server reply parses, once the media id has been set.
     */
    public interface UpadteSuccessCallbackListener {
        void opadteSuccessCallbackListener();
    }
}
