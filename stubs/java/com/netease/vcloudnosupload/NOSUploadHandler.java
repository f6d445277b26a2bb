/*
 * Stand-in for the NetEase vcloud NOS upload SDK (com.netease.vcloudnosupload.NOSUploadHandler):
 * not the vendor's code. The callbacks of an upload.
 */
package com.netease.vcloudnosupload;

import com.netease.cloud.nos.android.core.CallRet;

public class NOSUploadHandler {

    public interface UploadInitCallback {
        /** The upload's ids, which the following putFileByHttp call hands back. */
        void onSuccess(String bucket, String object, String token);

        void onFail(int code, String message);
    }

    public interface UploadCallback {
        void onUploadContextCreate(String id, String uploadContext);

        void onProcess(long current, long total);

        void onSuccess(CallRet ret);

        void onFailure(CallRet ret);

        void onCanceled(CallRet ret);
    }
}
