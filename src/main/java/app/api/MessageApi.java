package app.api;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;

import api.BaseRequest2;
import api.RetrofitClient;

/**
 * 消息相关接口
 */
public class MessageApi extends BaseRequest2 {

	/**
	 * Holder-class idiom: the JVM initialises SingletonHolder only on the first getInstance()
	 * call, so the instance is created lazily and exactly once without explicit locking.
	 */
	private static class SingletonHolder {
		private static MessageApi instance = new MessageApi();
	}

	/**
	 * All callers share this one instance and therefore share the inherited params map; each
	 * request below assumes no other request is filling that map at the same time.
	 */
	public static MessageApi getInstance() {
		return MessageApi.SingletonHolder.instance;
	}

	/**
	 * 消息分页查询
	 *
	 * @param pageIndex
	 * @param responseCallback
	 */
	public void requestMessageList(Context context, int pageIndex, ResponseCallback responseCallback, LifecycleProvider netClient) {
		// Clear first so keys left from an earlier request of a different kind (e.g. "id" or
		// "pushTime") do not leak into this body.
		params.clear();
		// Common parameters go in before the call-specific keys, so a specific key with the same
		// name overrides the common one.
		addCommonParams();
		params.put("p", pageIndex);
		// The whole map is serialised into a single JSON string; the Retrofit endpoint receives
		// that string rather than separate fields.
		String json = JSON.toJSONString(params);
		RequestManager.getInstance().execute(context, RetrofitClient.getApi().getMessageList(json), responseCallback,netClient);
		// Cleared again right after the request is handed off, so the shared map is never left
		// holding this call's values.
		params.clear();
	}
	
	/**
	 * @param pageIndex
	 * @param updateTime
	 * @param messageType
	 * @param responseCallback
	 */
	public void requestLeaseMessages(Context context, int pageIndex, String updateTime, String messageType, ResponseCallback responseCallback,LifecycleProvider netClient) {
		params.clear();
		addCommonParams();
		// updateTime and messageType are put as given; a null value is stored in the map like any
		// other value.
		params.put("updateTime", updateTime);
		params.put("messageType", messageType);
		params.put("p", pageIndex);
		String json = JSON.toJSONString(params);
		RequestManager.getInstance().execute(context, RetrofitClient.getApi().getLeaseMessages(json), responseCallback,netClient);
		params.clear();
	}
	
	/**
	 * @param context
	 * @param pageIndex
	 * @param pushTime
	 * @param messageType
	 * @param responseCallback
	 * @param netClient
	 */
	public void requestWantedMessages(Context context, int pageIndex, String pushTime, String messageType, ResponseCallback responseCallback,LifecycleProvider netClient) {
		params.clear();
		addCommonParams();
		params.put("pushTime", pushTime);
		params.put("messageType", messageType);
		params.put("p", pageIndex);
		String json = JSON.toJSONString(params);
		RequestManager.getInstance().execute(context, RetrofitClient.getApi().getWantedMessages(json), responseCallback,netClient);
		params.clear();
	}
	
	/**
	 * @param context
	 * @param pageIndex
	 * @param pushTime
	 * @param messageType
	 * @param responseCallback
	 * @param netClient
	 */
	public void requestApplyMessages(Context context, int pageIndex, String pushTime, String messageType, ResponseCallback responseCallback,LifecycleProvider netClient) {
		params.clear();
		addCommonParams();
		params.put("pushTime", pushTime);
		params.put("messageType", messageType);
		params.put("p", pageIndex);
		String json = JSON.toJSONString(params);
		RequestManager.getInstance().execute(context, RetrofitClient.getApi().getApplyMessages(json), responseCallback,netClient);
		params.clear();
	}
	
	/**
	 * @param context
	 * @param pageIndex
	 * @param pushTime
	 * @param messageType
	 * @param responseCallback
	 * @param netClient
	 */
	public void requestRecruitMessages(Context context, int pageIndex, String pushTime, String messageType, ResponseCallback responseCallback,LifecycleProvider netClient) {
		params.clear();
		addCommonParams();
		params.put("pushTime", pushTime);
		params.put("messageType", messageType);
		params.put("p", pageIndex);
		String json = JSON.toJSONString(params);
		RequestManager.getInstance().execute(context, RetrofitClient.getApi().getRecruitMessages(json), responseCallback,netClient);
		params.clear();
	}
	
	/**
	 * @param context
	 * @param pageIndex
	 * @param pushTime
	 * @param messageType
	 * @param responseCallback
	 * @param netClient
	 */
	public void requestSellCarMessages(Context context, int pageIndex, String pushTime, String messageType, ResponseCallback responseCallback,LifecycleProvider netClient) {
		params.clear();
		addCommonParams();
		params.put("pushTime", pushTime);
		params.put("messageType", messageType);
		params.put("p", pageIndex);
		String json = JSON.toJSONString(params);
		RequestManager.getInstance().execute(context, RetrofitClient.getApi().getSellCarMessages(json), responseCallback,netClient);
		params.clear();
	}
	
	/**
	 * @param context
	 * @param pageIndex
	 * @param pushTime
	 * @param messageType
	 * @param responseCallback
	 * @param netClient
	 */
	public void requestBuyMessages(Context context, int pageIndex, String pushTime, String messageType, ResponseCallback responseCallback,LifecycleProvider netClient) {
		params.clear();
		addCommonParams();
		params.put("pushTime", pushTime);
		params.put("messageType", messageType);
		params.put("p", pageIndex);
		String json = JSON.toJSONString(params);
		RequestManager.getInstance().execute(context, RetrofitClient.getApi().getBuyMessages(json), responseCallback,netClient);
		params.clear();
	}
	
	/**
	 * @param context
	 * @param id
	 * @param messageType
	 * @param responseCallback
	 * @param netClient
	 */
	public void requestMarkNotificationRead(Context context, String id, String messageType, ResponseCallback responseCallback,LifecycleProvider netClient) {
		// This is the only request here without a page index "p"; it names one item by id and
		// messageType.
		params.clear();
		addCommonParams();
		params.put("id", id);
		params.put("messageType", messageType);
		String json = JSON.toJSONString(params);
		RequestManager.getInstance().execute(context, RetrofitClient.getApi().markNotificationRead(json), responseCallback,netClient);
		params.clear();
	}
	
}
