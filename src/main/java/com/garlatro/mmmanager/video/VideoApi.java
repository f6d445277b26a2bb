/*
 * Builds the JSON request bodies for the video, playback-record and live endpoints and hands each
 * Retrofit call to RequestManager with the caller's callback and lifecycle provider. Every request
 * method except getLiveList follows the same order: clear the inherited params map, usually add
 * the base params, put its own keys, serialize the map with fastjson, execute, then clear again.
 * getLiveList sends no body and leaves the map untouched. One shared instance is reached through
 * getInstance.
 */
package com.garlatro.mmmanager.video;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.garlatro.netlib.ResponseCallback;

import api.RetrofitClient;

import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import api.BaseRequest2;

/**
 * Every request method shares the inherited params map of a single instance, so calls must not
 * overlap across threads or one request's fields can leak into another's JSON.
 * Each method is named for the ApiService call it makes: addVideoPv (a play counts a view),
 * getAcToken (video upload token), addRecordPv (a playback is opened), checkLive (the broadcast is
 * reported), getImTokenForRoom (live IM token).
 */
public class VideoApi extends BaseRequest2 {

    /**
     * Unlike getMyVideos, getRecordList and getMyRecords, this call puts the page number p before
     * the base params. If addCommonParams wrote a "p" key, that key would replace this one.
     */
    public void getVideoList(Context context, String vid, int p, ResponseCallback callback, LifecycleProvider
            provider) {
        // Clearing first drops any keys a previous call on this shared instance left behind.
        params.clear();
        params.put("p", p);
        // the base params are always added; the vid is sent only when one is given
        addCommonParams();
        if (!TextUtils.isEmpty(vid))
            params.put("vid", vid);
        // The map is turned into the single JSON string that the ApiService method takes. Later
        // changes to params do not alter this string.
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getVideoList(json), callback, provider);
        // The request body was already captured in json, so clearing here only leaves the map
        // empty for the next caller.
        params.clear();

    }

    /**
     * The body is the base params plus page number p, with p added after them.
     */
    public void getMyVideos(Context context, int p, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("p", p);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getMyVideos(json), callback, provider);
        params.clear();
    }

    /**
     * Sends only the vid with no base params, unlike deleteVideo, which sends the same vid plus
     * base params.
     */
    public void addVideoPv(Context context, String vid, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        params.put("vid", vid);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addVideoPv(json), callback, provider);
        params.clear();
    }


    /**
     * This sends the same "vid" key as addVideoPv, but with the base params added first.
     */
    public void deleteVideo(Context context, String vid, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("vid", vid);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteVideo(json), callback, provider);
        params.clear();
    }

    public void getAcToken(Context context, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getAcToken(json), callback, provider);
        params.clear();
    }

    /**
     * The endpoint takes no JSON argument, so this call neither fills nor clears params.
     */
    public void getLiveList(Context context, ResponseCallback callback, LifecycleProvider provider){
        RequestManager.getInstance().execute(context,RetrofitClient.getApi().getLiveList(),callback,provider);
    }

    /**
     * This body is built exactly like the one in getMyRecords (base params plus p); only the
     * endpoint differs.
     */
    public void getRecordList(Context context, int p, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("p", p);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getRecordList(json), callback, provider);
        params.clear();
    }

    public void getMyRecords(Context context, int p, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("p", p);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getMyRecords(json), callback, provider);
        params.clear();

    }

    /**
     * The record to delete is sent under the key "vid", the same key the video calls use.
     */
    public void deleteRecord(Context context, String vid, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("vid", vid);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteRecord(json), callback, provider);
        params.clear();

    }

    public void addRecordPv(Context context, String vid, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("vid", vid);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addRecordPv(json), callback, provider);
        params.clear();
    }

    /**
     * The server receives vidName under "name" and roomid under the camel-case key "roomId". These
     * JSON keys differ from the parameter names.
     */
    public void checkLive(Context context, String vidName, String cid, String roomid, ResponseCallback callback, LifecycleProvider
            provider) {
        params.clear();
        addCommonParams();
        params.put("name", vidName);
        params.put("cid", cid);
        params.put("roomId", roomid);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().checkLive(json), callback, provider);
        params.clear();
    }

    /**
     * Like getAcToken, the body carries only the base params.
     */
    public void getImTokenForRoom(Context context, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getImTokenForRoom(json), callback, provider);
        params.clear();
    }

    /**
     * The body is the base params plus the channel id under "cid", the same key checkLive sends.
     */
    public void getLiveStatus(Context context, String cid, ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("cid", cid);
        String json = JSON.toJSONString(params);
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLiveStatus(json), callback, provider);
        params.clear();

    }


    /**
     * The JVM initializes this holder only on the first getInstance call, so the single instance
     * is created lazily and exactly once, without explicit locking.
     */
    private static class VideoApiHolder {
        private static VideoApi instance = new VideoApi();
    }

    public static VideoApi getInstance() {
        return VideoApiHolder.instance;
    }

}
