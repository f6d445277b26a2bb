/*
 * Fills the shared cache with two work-type lists when they are missing; the work runs on the
 * IntentService worker thread. Each start runs both checks in turn. A list that is already cached
 * and non-empty is left alone. Otherwise it is requested through ApiRequests, and the callback
 * stores the response's list under the matching key. A failure shows the message as a toast and
 * caches nothing, so the next start requests that list again.
 */
package com.garlatro.mmmanager.widget;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import app.cache.CacheProxy;

import com.garlatro.mmmanager.accounttools.entity.WorkTypeListEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.util.List;

public class CacheIntentService extends IntentService {
    /**
     * Public cache keys under which the two lists are stored.
     */
    public static final String IN_COME_WORK_TYPE_KEY = "IN_COME_WORK_TYPE";
    public static final String OUT_LAY_WORK_TYPE_KEY = "OUT_LAY_WORK_TYPE";

    public CacheIntentService() {
        super("CacheIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        cacheInComeWorkTypes();
        cacheOutLayWorkTypes();
    }

    private void cacheInComeWorkTypes() {
        List thisListBeen = (List) CacheProxy.getInstance().get(IN_COME_WORK_TYPE_KEY);
        // A null list and an empty list both count as missing. This request passes 2 and stores
        // its result under the IN_COME key.
        if (thisListBeen == null || thisListBeen.isEmpty()) {
            ApiRequests.getInstance().getWorkTypes(getApplicationContext(), 2,
                new ResponseCallback<BaseResponse<WorkTypeListEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorkTypeListEntity> data, String message) {
                        // Stores the list as returned. An empty list would be stored and still
                        // trigger a new request on the next start.
                        CacheProxy.getInstance().put(IN_COME_WORK_TYPE_KEY, data.getData().getThisList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(msg);
                    }
                });
        }
    }

    private void cacheOutLayWorkTypes() {
        List thisListBeen = (List) CacheProxy.getInstance().get(OUT_LAY_WORK_TYPE_KEY);
        // Same flow as the income list, but with 1 as the request argument and the OUT_LAY key.
        if (thisListBeen == null || thisListBeen.isEmpty()) {
            ApiRequests.getInstance().getWorkTypes(getApplicationContext(), 1,
                new ResponseCallback<BaseResponse<WorkTypeListEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorkTypeListEntity> data, String message) {
                        CacheProxy.getInstance().put(OUT_LAY_WORK_TYPE_KEY, data.getData().getThisList());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        ToastUtil.showToast(msg);
                    }
                });
        }
    }
}
