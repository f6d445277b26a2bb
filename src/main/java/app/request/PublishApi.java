/*
 * Builds JSON payloads for a user's own postings and sends them through RequestManager: either a
 * page of buy, recruit, wanted, apply, sell-car or lease postings, or an action on one posting
 * identified by param_id. Every method works on the inherited params map in the same order: add
 * the common keys through addCommonParams, put its own keys, serialize the map with fastjson, pass
 * that string to the matching RetrofitClient.getApi() call, then clear params. getInstance returns
 * one shared instance, so callers that use it share that map. The ResponseCallback and
 * LifecycleProvider are handed to RequestManager.execute along with the request.
 */
package app.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

public class PublishApi extends BaseRequest2 {

    /**
     * Public, so callers can also create instances apart from the one getInstance returns.
     */
    public PublishApi()
    {

    }
    /**
     * Holder idiom: the JVM loads InstanceHolder, and so builds the instance, on the first
     * getInstance call. Class initialization makes that creation happen once even with concurrent
     * callers.
     */
    private static class InstanceHolder
    {
        private static PublishApi instance = new PublishApi();
    }

    public static PublishApi getInstance()
    {
        return InstanceHolder.instance;
    }
    /**
     * Sends action and page number "p" to getBuyReleases. Unlike the other methods it clears params
     * first, so keys left by an earlier call never leak in.
     */
    public void getBuyReleases(Context activity, String action, int page,
                               ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        params.clear();
        // addCommonParams runs after the clear so its base keys are present in every payload.
        addCommonParams();
        params.put("action", action);
        params.put("p", page);
        // The map is turned into a fixed string before execute, so the clear afterwards cannot
        // change what was sent. For example, with page 2 the payload holds the common keys plus
        // "p":2 and the given action.
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().getBuyReleases(data),
                callback,
                lifecycleProvider);
        // Clearing on exit leaves the shared map empty for whichever method runs next, and the
        // methods without a leading clear depend on that.
        params.clear();
    }


    public void getRecruitReleases(Context activity,  int page,
                                 ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        // No clear before addCommonParams here, so this relies on the previous call having cleared
        // params on exit.
        addCommonParams();
        params.put("p", page);
        // The action is fixed to "recruit" here, while getBuyReleases and getWantedReleases take
        // it from the caller.
        params.put("action", "recruit");
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().getRecruitReleases(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * Same payload shape as getRecruitReleases, with a caller-chosen action and the
     * getWantedReleases endpoint.
     */
    public void getWantedReleases(Context activity, String action, int page,
                                 ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("p", page);
        params.put("action", action);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().getWantedReleases(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * The action is fixed to "apply", so only the page number varies between calls.
     */
    public void getApplyReleases(Context activity, int page,
                                  ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("p", page);
        params.put("action", "apply");
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().getApplyReleases(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * Adds audit next to the page, and it is put as given with no range check. For page 1 and
     * audit 0 the payload is the common keys plus "action":"sell", "p":1 and "audit":0.
     */
    public void getSellCarReleases(Context activity, int page, int audit,
                            ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", "sell");
        params.put("p", page);
        params.put("audit", audit);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().getSellCarReleases(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * Sends an action with a param_id. The other param_id methods share this payload shape and
     * differ only in which Api endpoint they call.
     */
    public void submitParamAction(Context activity, String action, String paramId,
                                  ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        // paramId goes into the map unchecked; only the endpoint below tells this method apart
        // from submitParamActionG.
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().markReleaseSoldUp(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * Like getSellCarReleases, but the caller supplies the action.
     */
    public void getLeaseReleases(Context activity, String action, int page, int audit,
                            ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        // Same three keys as getSellCarReleases, but posted to getLeaseReleases.
        addCommonParams();
        params.put("p", page);
        params.put("action", action);
        params.put("audit", audit);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().getLeaseReleases(data),
                callback,
                lifecycleProvider);
        params.clear();
    }


    /**
     * Sends the action and param_id payload to confirmReleaseSoldUp.
     */
    public void submitParamActionB(Context activity, String action, String paramId,
                                  ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().confirmReleaseSoldUp(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * Sends the action and param_id payload to deleteRelease.
     */
    public void submitParamActionC(Context activity, String action, String paramId,
                                  ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().deleteRelease(data),
                callback,
                lifecycleProvider);
        params.clear();
    }



    /**
     * Sends the action and param_id payload to deleteReleaseInformation.
     */
    public void submitParamActionD(Context activity, String action, String paramId,
                                  ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().deleteReleaseInformation(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * Same payload as the submitParamAction methods, posted to markReleaseSoldOut; no other method
     * here uses that endpoint.
     */
    public void markReleaseSoldOut(Context activity, String action, String paramId,
                                   ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().markReleaseSoldOut(data),
                callback,
                lifecycleProvider);
        params.clear();
    }


    /**
     * Posts the action and param_id to refreshRelease. The caller chooses the action string, and
     * it is not checked against the endpoint.
     */
    public void refreshRelease(Context activity, String action, String paramId,
                                   ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().refreshRelease(data),
                callback,
                lifecycleProvider);
        params.clear();
    }


    /**
     * Same payload as submitParamAction and posts to the same markReleaseSoldUp endpoint.
     */
    public void submitParamActionG(Context activity, String action, String paramId,
                                   ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().markReleaseSoldUp(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * Posts to the same confirmReleaseSoldUp endpoint as submitParamActionB.
     */
    public void submitParamActionH(Context activity, String action, String paramId,
                                   ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().confirmReleaseSoldUp(data),
                callback,
                lifecycleProvider);
        params.clear();
    }

    /**
     * Posts to the same deleteRelease endpoint as submitParamActionC.
     */
    public void submitParamActionI(Context activity, String action, String paramId,
                                   ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().deleteRelease(data),
                callback,
                lifecycleProvider);
        params.clear();
    }



    /**
     * Posts to the same deleteReleaseInformation endpoint as submitParamActionD.
     */
    public void submitParamActionJ(Context activity, String action, String paramId,
                                   ResponseCallback callback, LifecycleProvider lifecycleProvider) {
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        RequestManager.getInstance().execute(
                activity,
                RetrofitClient.getApi().deleteReleaseInformation(data),
                callback,
                lifecycleProvider);
        params.clear();
    }
}
