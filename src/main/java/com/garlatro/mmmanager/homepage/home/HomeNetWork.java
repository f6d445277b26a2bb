/*
 * Sends the home page's requests. One shared instance turns each call into a Retrofit request from
 * RetrofitConnection's interface and hands it, with the caller's callback and lifecycle, to
 * NetMecUtil's GET path. Methods that need arguments fill the inherited map, serialize it with
 * fastjson into one JSON string parameter, and clear it again. Every caller uses the same instance
 * and the same map, so each fill-serialize-clear sequence has to finish before another call starts
 * writing to the map.
 */
package com.garlatro.mmmanager.homepage.home;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.net.BaseNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;

public class HomeNetWork extends BaseNetWork {


    /**
     * The holder class is initialized on the first call, and JVM class initialization creates the
     * instance exactly once even when threads race.
     */
    public static HomeNetWork getInstance() {
        return NetWorkHolder.instance;
    }
    private static class NetWorkHolder {
        private static HomeNetWork instance = new HomeNetWork();
    }

    /**
     * The banner, borrow and lease-out requests take no arguments, so they never touch the map.
     */
    public void home_banner(Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        NetMecUtil.getInstance().get(context, RetrofitConnection
                .getIRetrofitImpl().home_banner(), CallBack, lifecycleSubject);
    }
    public void home_borrow(Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        NetMecUtil.getInstance().get(context, RetrofitConnection
                .getIRetrofitImpl().home_borrow(), CallBack, lifecycleSubject);
    }
    public void gethomeleaseout(Context context, MecNetCallBack callBack, Lifecycle lifecycle){
        NetMecUtil.getInstance().get(context,RetrofitConnection.getIRetrofitImpl().gethomeleaseout(),callBack,lifecycle);
    }

    /**
     * 列表接口
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getRecruitList(Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        // Unlike the other builders, this one does not clear the map first; what gets serialized
        // is whatever initArgumentMap leaves there.
        initArgumentMap();

        String parameter = JSON.toJSONString(map);

        NetMecUtil.getInstance().get(context, RetrofitConnection		//发送请求
                .getIRetrofitImpl().getRecruitList(parameter), CallBack, lifecycleSubject);
        // Clearing after the send is safe because the JSON string was already built, and it leaves
        // the map empty for the next call.
        map.clear();
    }

    /**
     * 设备数据库
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getDatabaseDevice(Context context,String version, MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        // Cleared first so leftovers from an earlier call are not sent; with version "5" the
        // parameter is a JSON object holding database=cate and version_number=5.
        map.clear();
        map.put("database","cate");
        map.put("version_number",version);

        String parameter = JSON.toJSONString(map);

        NetMecUtil.getInstance().get(context, RetrofitConnection		//发送请求
                .getIRetrofitImpl().getDatabase(parameter), CallBack, lifecycleSubject);
        map.clear();
    }

    /**
     * Same as getDatabaseDevice except for the database name "areas". The brand and category
     * variants below differ only in that value too, and all four go through getDatabase.
     */
    public void getDatabaseAddress(Context context, String version,MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        map.clear();
        map.put("database","areas");
        map.put("version_number",version);

        String parameter = JSON.toJSONString(map);

        NetMecUtil.getInstance().get(context, RetrofitConnection		//发送请求
                .getIRetrofitImpl().getDatabase(parameter), CallBack, lifecycleSubject);
        map.clear();
    }
    public void getDatabaseBrand(Context context, String version,MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        map.clear();
        map.put("database","brand");
        map.put("version_number",version);

        String parameter = JSON.toJSONString(map);

        NetMecUtil.getInstance().get(context, RetrofitConnection		//发送请求
                .getIRetrofitImpl().getDatabase(parameter), CallBack, lifecycleSubject);
        map.clear();
    }
    public void getDatabaseCategory(Context context, String version,MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        map.clear();
        map.put("database","machine");
        map.put("version_number",version);

        String parameter = JSON.toJSONString(map);

        NetMecUtil.getInstance().get(context, RetrofitConnection		//发送请求
                .getIRetrofitImpl().getDatabase(parameter), CallBack, lifecycleSubject);
        map.clear();
    }
    /**
     * Sends type=workyear with the caller's string as keys through getWorkYear; getDataFilter
     * below builds the same shape with type=screen and sends it through getReleaseTime.
     */
    public void getDataExperience(Context context, String type,MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        map.clear();
        map.put("type","workyear");
        map.put("keys",type);

        String parameter = JSON.toJSONString(map);

        NetMecUtil.getInstance().get(context, RetrofitConnection		//发送请求
                .getIRetrofitImpl().getWorkYear(parameter), CallBack, lifecycleSubject);
        map.clear();
    }
    public void getDataFilter(Context context, String type,MecNetCallBack CallBack, Lifecycle lifecycleSubject){
        map.clear();
        map.put("type","screen");
        map.put("keys",type);

        String parameter = JSON.toJSONString(map);

        NetMecUtil.getInstance().get(context, RetrofitConnection		//发送请求
                .getIRetrofitImpl().getReleaseTime(parameter), CallBack, lifecycleSubject);
        map.clear();
    }
}
