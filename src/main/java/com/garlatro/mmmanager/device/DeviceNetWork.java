/*
 * Singleton client for device and driver requests. Each method turns its arguments into one JSON
 * string, either by serializing a request model with fastjson or by filling the map field
 * inherited from BaseNetWork. It passes that string to the matching Retrofit call on
 * RetrofitConnection. NetMecUtil then runs the call with the caller's context, callback and
 * Lifecycle, and results reach the caller only through MecNetCallBack. Methods that use the map
 * call initArgumentMap first and clear the map after sending, because that one map is shared by
 * every call on the singleton.
 */
package com.garlatro.mmmanager.device;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.model.request.DeviceHistoryRequest;
import com.garlatro.mmmanager.model.request.EquipmentRequest;
import com.garlatro.mmmanager.net.BaseNetWork;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.netlib.Lifecycle;
import com.garlatro.netlib.MecNetCallBack;
import com.garlatro.netlib.NetMecUtil;

import java.util.ArrayList;

public class DeviceNetWork extends BaseNetWork {

    private static class NetWorkHolder {
        /**
         * Holder idiom: the instance is created the first time getInstance runs, and JVM class
         * initialization makes that creation happen once.
         */
        private static DeviceNetWork instance = new DeviceNetWork();
    }

    public static DeviceNetWork getInstance() {
        return DeviceNetWork.NetWorkHolder.instance;
    }

    /**
     * 设备添加提交
     *
     * @param context       上下文
     * @param CallBack      回调
     * @param lifecycleSubject 上下文的生命周期
     */
    public void deviceAdd(Context context,
                          DeviceAddRequest mode,
                          MecNetCallBack CallBack,
                          Lifecycle lifecycleSubject) {
        // The whole request model becomes the single JSON argument, so its properties decide the
        // keys the server receives.
        String json = JSON.toJSONString(mode);
        // Nothing is returned; the outcome reaches the caller only through the callback.
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().deviceAdd(json),
                CallBack,
                lifecycleSubject);
    }


    /**
     * 设备编辑列表界面
     *
     * @param context  上下文
     * @param callBack 回调
     * @param lifecycleSubject
     */
    public void editEquipment(Context context, String m_id,
                              MecNetCallBack callBack,
                              Lifecycle lifecycleSubject) {
        // The map is a field shared across calls, so it is prepared by initArgumentMap before the
        // id key is added.
        initArgumentMap();
        map.put("id", m_id);
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().editEquipment(json),
                callBack,
                lifecycleSubject);
        // Clearing after get does not affect this request, because the JSON string was already
        // built; it keeps id out of the next request that uses the map.
        map.clear();
    }


    /***
     * 设备列表
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getEquipment(Context context,
                             EquipmentRequest model,
                             MecNetCallBack CallBack,
                             Lifecycle lifecycleSubject) {

        String json = JSON.toJSONString(model);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().equipment_select(json),
                CallBack,
                lifecycleSubject);
    }


    /***
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getDeviceHistorySell(Context context,
                                     DeviceHistoryRequest model,
                                     MecNetCallBack CallBack,
                                     Lifecycle lifecycleSubject) {


        // The four history methods differ only in their Retrofit endpoint; each serializes the
        // same DeviceHistoryRequest type.
        String json = JSON.toJSONString(model);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().getDeviceHistorySell(json),
                CallBack,
                lifecycleSubject);

    }

    /**
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getDeviceHistoryMaintain(Context context, DeviceHistoryRequest params, MecNetCallBack CallBack,
                                         Lifecycle lifecycleSubject) {


        // fastjson leaves null fields out by default, so unset request fields are simply absent
        // from the JSON.
        String json = JSON.toJSONString(params);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().getDeviceHistoryMaintain(json),
                CallBack,
                lifecycleSubject);

    }

    /**
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getDeviceHistoryRent(Context context,
                                     DeviceHistoryRequest model,
                                     MecNetCallBack CallBack,
                                     Lifecycle lifecycleSubject) {


        String json = JSON.toJSONString(model);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().getDeviceHistoryRent(json),
                CallBack,
                lifecycleSubject);

    }

    /**
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getDeviceHistoryFix(Context context,
                                    DeviceHistoryRequest model,
                                    MecNetCallBack CallBack,
                                    Lifecycle lifecycleSubject) {


        String json = JSON.toJSONString(model);
        // Sent through getDeviceHistoryFix; the payload has the same shape as the sell, maintain
        // and rent calls.
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().getDeviceHistoryFix(json),
                CallBack,
                lifecycleSubject);

    }

    /*****
     * 获取司机列表
     * @param context
     * @param CallBack
     * @param lifecycleSubject
     */
    public void getDriverManageList(Context context, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        // No caller arguments are added, so the body is whatever initArgumentMap leaves in the
        // map.
        initArgumentMap();
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().getDriverManageList(json),
                CallBack,
                lifecycleSubject);

        map.clear();

    }

    /**
     * 添加司机
     *
     * @param context
     * @param name
     * @param mobile
     * @param m_idArr
     * @param CallBack
     * @param lifecycleSubject
     */
    public void addDriver(Context context, String name, String mobile, ArrayList<String> m_idArr, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        map.clear();
    }

    /**
     * 编辑司机
     *
     * @param context
     * @param name
     * @param mobile
     * @param id
     * @param CallBack
     * @param lifecycleSubject
     */
    public void editDriver(Context context, String name, String mobile, String id,
                           String m_idArr,
                           MecNetCallBack CallBack,
                           Lifecycle lifecycleSubject) {
        initArgumentMap();
        // m_idArr is a single String here, so it serializes as a JSON string, not as an array.
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("id", id);
        map.put("m_idArr", m_idArr);
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().editDriver(json),
                CallBack,
                lifecycleSubject);
        // Cleared so these four keys do not appear in the next request built from the shared map.
        map.clear();
    }

    /**
     * 司机详情
     *
     * @param context
     * @param id
     * @param CallBack
     * @param lifecycleSubject
     */
    /**
     * 设备详情
     */
    public void getDeviceDetail(Context context, String id, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        // Same id-only payload as getDriverDetail and deleteContact; only the endpoint differs.
        initArgumentMap();
        map.put("id", id);
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().device_detail(json),
                CallBack,
                lifecycleSubject);
        map.clear();
    }

    public void getDriverDetail(Context context, String id, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        map.put("id", id);
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().getDriverDetail(json),
                CallBack,
                lifecycleSubject);
        map.clear();
    }

    /**
     * 解绑司机
     *
     * @param context
     * @param machine_id
     * @param id
     * @param CallBack
     * @param lifecycleSubject
     */
    public void relieveContact(Context context, String machine_id, String id, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // Unlike the other calls that send only an id, this payload carries machine_id alongside
        // id.
        map.put("machine_id", machine_id);
        map.put("id", id);
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().relieveContact(json),
                CallBack,
                lifecycleSubject);
        map.clear();
    }

    /**
     * 删除司机
     *
     * @param context
     * @param id
     * @param CallBack
     * @param lifecycleSubject
     */
    public void deleteContact(Context context, String id, MecNetCallBack CallBack, Lifecycle lifecycleSubject) {
        initArgumentMap();
        // deleteContact sends only the id, with no machine_id, unlike relieveContact.
        map.put("id", id);
        String json = JSON.toJSONString(map);
        NetMecUtil.getInstance().get(context,
                RetrofitConnection.getIRetrofitImpl().deleteContact(json),
                CallBack,
                lifecycleSubject);
        map.clear();
    }

}
