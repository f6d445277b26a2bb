/*
 * Builds JSON request bodies for the device, driver and release endpoints and runs each one
 * through RequestManager. Every builder clears the inherited params map, adds the common fields
 * with addCommonParams, then puts its own keys. It serializes the map with fastjson into one
 * string and clears the map again. The string goes to the matching RetrofitClient API call, which
 * RequestManager.execute runs with the given callback and lifecycle provider. The single shared
 * instance owns that one params map, so each body is built and emptied within a single method
 * call. Several public methods are aliases that forward to another method here.
 */
package dataaccess;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import java.util.List;

import api.BaseRequest2;
import api.RetrofitClient;

/**
 * Requests of the device, driver and "my releases" screens. Each call sends the logged-in user's
 * uid/token plus its own fields as one JSON string and hands the answer to the callback.
 */
public class ApiClient extends BaseRequest2 {

    /**
     * Holder idiom: the instance is created when getInstance first touches InstanceHolder, and JVM
     * class initialisation runs that only once.
     */
    private static class InstanceHolder {
        private static ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Clearing first drops keys left by an earlier body; clearing after leaves the map empty for
     * the next one. For example, withId("id", "42") yields the common fields plus "id":"42".
     */
    private String withId(String key, String id) {
        params.clear();
        addCommonParams();
        params.put(key, id);
        String data = JSON.toJSONString(params);
        params.clear();
        return data;
    }

    private String withPage(int page) {
        params.clear();
        addCommonParams();
        // The page number is sent under the key "p".
        params.put("p", page);
        String data = JSON.toJSONString(params);
        params.clear();
        return data;
    }

    /**
     * action and paramId are sent verbatim as "action" and "param_id"; all the release operations
     * below share this body.
     */
    private String releaseAction(String action, String paramId) {
        params.clear();
        addCommonParams();
        params.put("action", action);
        params.put("param_id", paramId);
        String data = JSON.toJSONString(params);
        params.clear();
        return data;
    }

    /**
     * A request object is sent as its JSON; a String is taken as JSON already.
     */
    private static String toJson(Object request) {
        // A String is passed through unchanged, so JSON text already built is not encoded a second
        // time as a quoted string.
        return request instanceof String ? (String) request : JSON.toJSONString(request);
    }

    /** 添加设备 */
    public void addDevice(Context context, Object request, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addEquipmentV190(toJson(request)), callback, provider);
    }

    /** 编辑设备 */
    public void updateDevice(Context context, Object request, ResponseCallback callback, LifecycleProvider provider) {
        // Updating posts the same kind of body as adding, but to the V181 endpoint rather than
        // V190.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addEquipmentV181(toJson(request)), callback, provider);
    }

    /** 设备编辑详情 */
    public void getEditDetail(Context context, String deviceId, ResponseCallback callback, LifecycleProvider provider) {
        // The edit screen's detail comes from the V181 endpoint, while getDeviceDetail uses V190.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getEquipmentDetailV181(withId("id", deviceId)), callback, provider);
    }

    /**
     * Same request as getEditDetail.
     */
    public void queryById(Context context, String deviceId, ResponseCallback callback, LifecycleProvider provider) {
        getEditDetail(context, deviceId, callback, provider);
    }

    /** 设备详情 */
    public void getDeviceDetail(Context context, String deviceId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getEquipmentDetailV190(withId("id", deviceId)), callback, provider);
    }

    /**
     * Same request as getDeviceDetail.
     */
    public void requestDeviceInfo(Context context, String deviceId, ResponseCallback callback, LifecycleProvider provider) {
        getDeviceDetail(context, deviceId, callback, provider);
    }

    /** 删除设备 */
    public void deleteDevice(Context context, String deviceId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteEquipmentV190(withId("id", deviceId)), callback, provider);
    }

    /** 我的设备列表 */
    public void getDeviceList(Context context, int page, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getDeviceList(withPage(page)), callback, provider);
    }

    /** 出租详情 */
    public void getLeaseDetail(Context context, String leaseId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLeaseDetail(withId("id", leaseId)), callback, provider);
    }

    /** 司机列表 */
    public void requestDriverList(Context context, int page, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getDriverList(withPage(page)), callback, provider);
    }

    /**
     * Despite the generic name, this loads a page of the driver list.
     */
    public void requestPage(Context context, int page, ResponseCallback callback, LifecycleProvider provider) {
        requestDriverList(context, page, callback, provider);
    }

    /** 司机详情 */
    public void getDriverDetail(Context context, String driverId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getDriverDetail(withId("id", driverId)), callback, provider);
    }

    /** 可关联给司机的设备 */
    public void getDevicePage(Context context, int page, ResponseCallback callback, LifecycleProvider provider) {
        // Pages through the devices from the driver-equipment endpoint, not through the user's own
        // device list.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getDriverEquipment(withPage(page)), callback, provider);
    }

    /** 添加司机 */
    public void addDriver(Context context, String name, String mobile, ResponseCallback callback, LifecycleProvider provider) {
        // The body is built inline because it needs two fields; the clear, add and clear steps
        // match the shared builders.
        params.clear();
        addCommonParams();
        params.put("name", name);
        params.put("mobile", mobile);
        String data = JSON.toJSONString(params);
        params.clear();
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().addDriver(data), callback, provider);
    }

    /** 删除司机 */
    public void deleteDriver(Context context, String driverId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteDriver(withId("id", driverId)), callback, provider);
    }

    /** 司机关联设备 */
    public void bindDriverDevices(Context context, String driverId, List<String> deviceIds, ResponseCallback callback,
                                  LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("id", driverId);
        // fastjson writes the List as a JSON array under "m_idArr".
        params.put("m_idArr", deviceIds);
        String data = JSON.toJSONString(params);
        params.clear();
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().bindDriverToEquipment(data), callback, provider);
    }

    /**
     * 编辑司机关联设备: newly linked devices, and the links (comma-separated relevance ids) to remove.
     */
    public void updateDeviceBinding(Context context, String driverId, List<String> addedDeviceIds, String unbindRelevanceIds,
                                    ResponseCallback callback, LifecycleProvider provider) {
        params.clear();
        addCommonParams();
        params.put("id", driverId);
        params.put("m_idArr", addedDeviceIds);
        // Added devices go as an array, while the links to remove go as one comma-separated string
        // under "relevance_id".
        params.put("relevance_id", unbindRelevanceIds);
        String data = JSON.toJSONString(params);
        params.clear();
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().editDriver(data), callback, provider);
    }

    /** 下架 */
    public void offShelf(Context context, String action, String paramId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().markReleaseSoldOut(releaseAction(action, paramId)), callback, provider);
    }

    /** 上架 */
    public void onShelf(Context context, String action, String paramId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().markReleaseSoldUp(releaseAction(action, paramId)), callback, provider);
    }

    /** 删除信息 */
    public void deleteRelease(Context context, String action, String paramId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteRelease(releaseAction(action, paramId)), callback, provider);
    }

    /**
     * Sends the same body as deleteRelease, but to a different endpoint.
     */
    public void deleteReleaseInformation(Context context, String action, String paramId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().deleteReleaseInformation(releaseAction(action, paramId)), callback, provider);
    }

    /** 刷新信息 */
    public void refreshRelease(Context context, String action, String paramId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().refreshRelease(releaseAction(action, paramId)), callback, provider);
    }

    /**
     * Sends the same body as refreshRelease, but to a different endpoint.
     */
    public void refreshReleaseItem(Context context, String action, String paramId, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().refreshReleaseItem(releaseAction(action, paramId)), callback, provider);
    }
}
