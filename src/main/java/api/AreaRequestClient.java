/*
 * Builds the mall, address, order, lease and verification requests of one shared client. Each
 * public method makes a JSON body, picks a Retrofit call and hands it, with the callback and
 * lifecycle provider, to the shared request manager. Bodies come from common() or with(). Both
 * reset the inherited params map, add the common parameters, serialize, then reset again, so no
 * request sees another's keys. Three of the verification methods just forward to getVerifyStatus.
 */
package api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

/**
 * Requests of the mall, order, publish and lease screens that go to the app's other Retrofit
 * interface (IRetrofit), plus the identity verification state.
 */
public class AreaRequestClient extends BaseRequest2 {

    /**
     * Holder idiom: the JVM builds the instance once, on the first getInstance call, through class
     * initialization.
     */
    private static class InstanceHolder {
        private static AreaRequestClient instance = new AreaRequestClient();
    }

    public static AreaRequestClient getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Body with only the common parameters; params is empty again on return, so the map carries
     * nothing from one request to the next.
     */
    private String common() {
        params.clear();
        addCommonParams();
        String data = JSON.toJSONString(params);
        params.clear();
        return data;
    }

    /**
     * Body with the common parameters plus one pair; for example, with("order_id", "42") yields
     * the common pairs plus "order_id":"42". params is cleared again before returning.
     */
    private String with(String key, String value) {
        params.clear();
        addCommonParams();
        params.put(key, value);
        String data = JSON.toJSONString(params);
        params.clear();
        return data;
    }

    /** 商品分类 */
    public void requestAllSaleList(Context context, ResponseCallback callback, LifecycleProvider provider) {
        // No body is built for these two calls, not even the common parameters.
        RequestManager.getInstance().execute(context, RetrofitConnection.getIRetrofitImpl().getAllSale(), callback, provider);
    }

    /** 商城广告图 */
    public void requestMallIndex(Context context, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context, RetrofitConnection.getIRetrofitImpl().getMallImgAdv(), callback, provider);
    }

    /** 商品详情 */
    public void getShopDetails(String goodsId, Context context, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context,
                RetrofitConnection.getIRetrofitImpl().getGoodsDetailsByShopId(with("gid", goodsId)), callback, provider);
    }

    /** 省市区 */
    public void getCityArea(Context context, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context,
                RetrofitConnection.getIRetrofitImpl().normal_getCityAreaAddress(common()), callback, provider);
    }

    /** 认证状态 */
    public void getVerifyStatus(Context context, ResponseCallback callback, LifecycleProvider provider) {
        // Unlike the other calls here, this one goes through RetrofitClient.getApi() rather than
        // the interface from RetrofitConnection.
        RequestManager.getInstance().execute(context, RetrofitClient.getApi().getCloudAuthStatus(common()), callback, provider);
    }

    /**
     * Same request, callback and provider as getVerifyStatus; this method and the next two differ
     * only in name.
     */
    public void requestVerifyStatus(Context context, ResponseCallback callback, LifecycleProvider provider) {
        getVerifyStatus(context, callback, provider);
    }

    public void getVerifyInfo(Context context, ResponseCallback callback, LifecycleProvider provider) {
        getVerifyStatus(context, callback, provider);
    }

    public void loadVerifyInfo(Context context, ResponseCallback callback, LifecycleProvider provider) {
        getVerifyStatus(context, callback, provider);
    }

    /** 维修订单列表 */
    public void requestFixOrders(String type, Context context, ResponseCallback callback, LifecycleProvider provider) {
        // The value is sent unchanged under "type"; the maintenance list below sends its filter
        // under "status" instead.
        RequestManager.getInstance().execute(context, RetrofitConnection.getIRetrofitImpl().fix_order(with("type", type)), callback, provider);
    }

    /** 保养订单列表 */
    public void requestMaintainOrders(String status, Context context, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context,
                RetrofitConnection.getIRetrofitImpl().maintain_order(with("status", status)), callback, provider);
    }

    /** 维修订单详情 */
    public void getOrderFixDetail(String orderId, Context context, ResponseCallback callback, LifecycleProvider provider) {
        // Fix detail, fix progress and maintenance progress all send the id under "order_id".
        RequestManager.getInstance().execute(context,
                RetrofitConnection.getIRetrofitImpl().fix_order_detail(with("order_id", orderId)), callback, provider);
    }

    /** 维修进度 */
    public void getRepairProgress(String orderId, Context context, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context,
                RetrofitConnection.getIRetrofitImpl().fix_order_process(with("order_id", orderId)), callback, provider);
    }

    /** 保养进度 */
    public void getMaintainProgress(String orderId, Context context, ResponseCallback callback, LifecycleProvider provider) {
        RequestManager.getInstance().execute(context,
                RetrofitConnection.getIRetrofitImpl().maintain_order_process(with("order_id", orderId)), callback, provider);
    }

    /** 出租详情 */
    public void getLeaseDetail(String leaseId, Context context, ResponseCallback callback, LifecycleProvider provider) {
        // The lease detail sends its id under "id", not "order_id".
        RequestManager.getInstance().execute(context,
                RetrofitConnection.getIRetrofitImpl().getLeaseDetails(with("id", leaseId)), callback, provider);
    }
}
