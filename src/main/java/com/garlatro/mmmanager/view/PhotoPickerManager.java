/*
 * Sends media to an OSS bucket through the shared OssClientHolder client and deletes objects from
 * it, all asynchronously. uploadLocalFile attaches a server callback whose JSON body carries the
 * object name, user id, media type and a fixed action key. Upload progress goes to the holder's
 * image view and to the LocalMedia, and the callback reply supplies the media id. Both outcomes of
 * a local upload raise successCount, which lives in the singleton until release. Success also
 * notifies the UploadListener and posts an EventBus event with the count. uploadFromUrl uploads a
 * thumbnail from ImageUtil.getVideoThumbnail, and deleteObject only logs its result.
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
import com.garlatro.library.util.FormatUtils;
import com.garlatro.mmmanager.activity.gallery.adapter.MediaViewHolder;
import com.garlatro.mmmanager.activity.gallery.entity.LocalMedia;
import com.garlatro.mmmanager.activity.gallery.entity.UploadMeaidResponse;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UpdateObjNamsManager;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.model.normal.LoginInfos;
import com.garlatro.mmmanager.util.ImageUtil;
import com.garlatro.mmmanager.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class PhotoPickerManager {

    private static final String TAG = "ObjectManager";
    private static PhotoPickerManager instance;
    /**
     * Read once in the constructor, so every upload takes the uid from this same object until
     * release lets a new instance fetch it again.
     */
    private LoginInfos loginInfos;
    private UploadListener uploadListener;
    /**
     * Counts finished local uploads, failed ones included; only the constructor and release reset
     * it, so the count posted on success is a running total across calls.
     */
    private int successCount = 0;
    /**
     * Reused for every upload: each call overwrites the same four keys, and the body is serialized
     * to JSON while the request is built, so a later call does not change an earlier request's
     * body.
     */
    private ArrayMap<String, Object> callbackParams = new ArrayMap<>();

    private PhotoPickerManager() {
        successCount = 0;
        loginInfos = MMApplication.getInstance().getLoginInfos();
    }


    public synchronized static PhotoPickerManager getInstance() {
        if (instance == null) {
            instance = new PhotoPickerManager();
        }
        return instance;
    }

    /**
     * Clears the shared state and drops the singleton; callbackParams becomes null, so this object
     * cannot upload again, while getInstance will build a new one.
     */
    public void release() {
        if (callbackParams != null) {
            callbackParams.clear();
            callbackParams = null;
        }
        successCount = 0;
        instance = null;
    }


    public void uploadLocalFile(final int type, String objectName, final String filePath, final LocalMedia localMedia, final MediaViewHolder holder) {
        // A blank path or object name shows a toast and returns before any request is made or any
        // state changes.
        if (FormatUtils.isBlank(filePath) || FormatUtils.isBlank(objectName)) {
            ToastUtil.showToast("\u7f3a\u5c11\u5fc5\u987b\u6570\u636e");
            return;
        }
        Log.d(TAG, "asyncPutObjectFromLocalFile: " + filePath);
        callbackParams.put("objName", objectName);
        callbackParams.put("uid", loginInfos.getUid());
        // Any type other than 0 is sent as 1, for example 2 becomes 1; only type 0 is later marked
        // 100 on success.
        callbackParams.put("type", type == 0 ? 0 : 1);
        callbackParams.put("action_keys", "equipment");
        PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objectName, filePath);
        // The double-brace initializer builds an anonymous HashMap subclass; its callbackBody is
        // the JSON of callbackParams at this moment, which the OSS service posts to the callback
        // URL after it stores the object.
        put.setCallbackParam(new HashMap<String, String>() {
            {
                put("callbackUrl", UrlConstant.LOCAL_CALLBACK + "/app/common/alioss/callback");
                put("callbackHost", UrlConstant.ALIYUN_CALL_BACK_HOST);
                put("callbackBodyType", "application/json");
                put("callbackBody", JSON.toJSONString(callbackParams));
            }
        });
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest o, long currentSize, long totalSize) {
                updateProgress(o, currentSize, totalSize);
            }

            public void updateProgress(PutObjectRequest o, long currentSize, long totalSize) {
                // The multiplication happens in long before the division, so 512 of 2048 bytes
                // gives 51200 / 2048 = 25, and the value reaches 100 only when all bytes are sent.
                int progress = (int) (100 * currentSize / totalSize);
                holder.imgMediaPic.setProgress(progress);
                localMedia.setProgs(progress);
            }
        });
        OssClientHolder.getInstance().client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                handleSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                handleFailure(request, clientExcepion, serviceException);
            }

            public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
                // The body is the backend callback's reply, parsed as UploadMeaidResponse to get
                // the new media id.
                String serverCallbackReturnBody = result.getServerCallbackReturnBody();
                Log.d(TAG, "onSuccess: " + serverCallbackReturnBody);
                // An empty reply or a null parse result ends here with no count, no id, no
                // listener call and no event, even though the object is already stored.
                if (FormatUtils.isBlank(serverCallbackReturnBody)) {
                    return;
                }
                UploadMeaidResponse response = JSON.parseObject(serverCallbackReturnBody, UploadMeaidResponse.class);
                if (response == null) {
                    return;
                }
                successCount++;
                // Type 1 items are not set to 100 here and keep their last progress value.
                if (type == 0) {
                    localMedia.setProgs(100);
                }
                localMedia.setId(response.getPic_id());
                if (uploadListener != null) {
                    uploadListener.onUploadComplete();
                }
                //删除过失败文件缓存
                UpdateObjNamsManager.getInstance().removeErrorImagePath(localMedia);
                // The event is addressed with DeviceAddActivity's class and carries the running
                // successCount.
                EventBusModel eventBusModel = new EventBusModel(DeviceAddActivity.class, 652, successCount);
                EventBus.getDefault().post(eventBusModel);
            }

            public void handleFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 缓存失败文件
                UpdateObjNamsManager.getInstance().addErrorImagePath(localMedia);
                // 200 lies outside the 0 to 100 range of real progress and is set only on this
                // failure path, for both the view and the LocalMedia.
                holder.imgMediaPic.setProgress(200);
                localMedia.setProgs(200);
                // Failures raise the same counter, so successCount counts completed uploads of
                // either outcome; no listener call or event follows on this path.
                successCount++;
                UpdateObjNamsManager.getInstance().removeUpdatePath(type, filePath);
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

    public PhotoPickerManager setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
        return this;
    }

    public void uploadFromUrl(final String objectName, final String url) {
        // Only the URL is checked for blank; objectName is used as given.
        if (FormatUtils.isBlank(url)) {
            ToastUtil.showToast("\u7f3a\u5c11\u5fc5\u987b\u6570\u636e");
            return;
        }
        // 耗时操作放在线程中执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = ImageUtil.getVideoThumbnail(url);
                // A null thumbnail ends the thread silently, with no upload and no toast.
                if (bitmap == null) {
                    return;
                }
                byte[] bytes = ImageUtil.bitmapToBytes(bitmap, true);
                // Uploads the bitmap's bytes with no callback parameters and no progress callback,
                // so nothing reaches the backend callback, the listener or successCount.
                PutObjectRequest put = new PutObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objectName, bytes);
                OssClientHolder.getInstance().client.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        handleSuccess(request, result);
                    }

                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        handleFailure(request, clientExcepion, serviceException);
                    }

                    public void handleSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.i(TAG, "onSuccess: \u7b2c\u4e00\u5e27\u4e0a\u4f20\u5b8c\u6210");
                    }

                    public void handleFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    }
                });
            }
        }).start();
    }

    public void deleteObject(String objectName) {
        // Deletion is asynchronous and its result is only logged, so callers get no signal of
        // success or failure.
        DeleteObjectRequest delete = new DeleteObjectRequest(UrlConstant.ALIYUN_BUCKET_NAME, objectName);
        OssClientHolder.getInstance().client.asyncDeleteObject(delete, new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                handleSuccess(request, result);
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                handleFailure(request, clientExcepion, serviceException);
            }

            public void handleSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                Log.i(TAG, "onSuccess: " + result.getStatusCode() + "----" + result.getRequestId());
            }

            public void handleFailure(DeleteObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                Log.i(TAG, "onFailure: " + request.getBucketName() + "---" + request.getObjectKey() + "---"
                        + (clientExcepion != null ? clientExcepion.getMessage() : null) + "---"
                        + (serviceException != null ? serviceException.getMessage() : null));
            }
        });
    }

    /**
     * Called after each local upload whose callback reply parsed, before the error cache is
     * cleared and the event is posted.
     */
    public interface UploadListener {
        void onUploadComplete();
    }
}
