/*
 * Sends Youzan requests built from RetrofitClient through the shared RequestManager; the holder
 * class creates a single instance lazily. postUserInfo fills the inherited objectValues map with
 * the logged-in user's name, mobile and avatar plus the given device id. It then sends the map as
 * a JSON body and clears it before and after use.
 */
package com.garlatro.mmmanager.youzan;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

public class YouzanManager extends BaseRequest2 {

    private static class InstanceHolder{
        private static YouzanManager instance  = new YouzanManager();
    }

    public static YouzanManager getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * 提交用户信息**/
    public void postUserInfo(String deviceId, Context activity, ResponseCallback callback){
        objectValues.clear();
        initialize();
        objectValues.put("nick_name", MMApplication.getInstance().getLoginInfos().getName());
        objectValues.put("mobile", MMApplication.getInstance().getLoginInfos().getMobile());
        // A null icon leaves the avatar as the base image URL alone.
        objectValues.put("avatar",UrlConstant.BASE_IMAGE_URL + (MMApplication.getInstance().getLoginInfos().getIcon()!=null? MMApplication.getInstance().getLoginInfos().getIcon():""));
        objectValues.put("deviceId", deviceId);
        // The map is serialised before execute, so the clear that follows cannot change the body
        // that is sent.
        String json = JSON.toJSONString(objectValues);
        RequestManager.getInstance().execute(activity, RetrofitClient.getApi().postYouzanUserInfo(json), callback);
        objectValues.clear();
    }
    /**
     *  获取有赞进入时的信息
     */
    public void loadInfo(Context activity, ResponseCallback callback){
        RequestManager.getInstance().execute(activity, RetrofitClient.getApi().getYouzanInfo(), callback);
    }

    /**
     * 获取用户订单**/
    public void loadOrders(Context activity, ResponseCallback callback){
        objectValues.clear();
        initialize();
        RequestManager.getInstance().execute(activity, RetrofitClient.getApi().getYouzanOrders(), callback);
        objectValues.clear();
    }

}
