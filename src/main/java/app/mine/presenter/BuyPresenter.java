/*
 * Drives the user's list of buy postings. loadBuyPage fetches one page through PublishApi.
 * Deleting, refreshing, taking off sale and putting back on sale each send a Retrofit request
 * keyed by action "buy" and the posting id. Each Retrofit action changes the view only when the
 * body is present and reports status 200: it removes the row at the given position, reloads page
 * 1, or updates that row's off state.
 */
package app.mine.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;

import api.RetrofitClient;
import app.request.PublishApi;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import mine.publish.contract.PublishContracts.ReleaseBuyPresenter;
import mine.publish.contract.PublishContracts.ReleaseBuyView;
import mine.publish.di.PresenterInjector;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyPresenter extends ReleaseBuyPresenter{
private  Context context;
	private ReleaseBuyView view;
	/**
	 * client is handed to DependencyModule and to PublishApi for the page load; the Retrofit calls
	 * below do not use it.
	 */
	private LifecycleProvider client;
	@Inject
	public BuyPresenter(Context context,
			ReleaseBuyView view, LifecycleProvider client) {
		super();
		this.context=context;
		this.view = view;
		this.client=client;
		this.view.setPresenter(this);
		PresenterInjector.builder()
		.dependencyModule(new DependencyModule(context,client))
		.build()
		.injectBuyPresenter(this);
	}
	@Override
	protected void onStart() {
	}  
	
	@Override
	public void loadBuyPage(int page, ArrayMap<String, Object> paramMap,final boolean reflashing) {
		// The page number and type "buy" go to PublishApi. reflashing is passed through to
		// onDataLoaded unchanged, and on failure the view only gets onLoadComplete.
		PublishApi.getInstance().getBuyReleases(context, "buy", page, new ResponseCallback(){

			@Override
			public void onSuccess(BaseResponse rs, String debugMessage) {
				super.onSuccess(rs, debugMessage);
				view.onDataLoaded(rs,reflashing);
			}

			@Override
			public void onFailure(int err, String errStr) {
				super.onFailure(err, errStr);
				view.onLoadComplete();
			}}, client);
	}
	
	@Override
	public void deleteBuy(String id, final int position, ArrayMap<String, Object> paramMap) {
		// Writes action and param_id into the caller's own map, so keys from an earlier call are
		// overwritten, not added. The map is sent in full, without the uid and token filtering
		// that the detail presenter applies.
		paramMap.put("action", "buy");
		paramMap.put("param_id", id);
		DebugLog.logInfo(ParamsUtil.getInstance().toParamString(paramMap));
		RetrofitClient.getApi()
		.deleteBuyRelease(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				// The null check comes first, so getStatus is never called on a missing body.
				// position is final so the callback can capture it.
				if(response.body()!=null && response.body().getStatus()==200){
					view.onRemoveItem(position);
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {

			}
		});
		
	}

	
	
	@Override
	public void refreshBuy(String id,  ArrayMap<String, Object> paramMap) {
		paramMap.put("action", "buy");
		paramMap.put("param_id", id);
		DebugLog.logInfo(ParamsUtil.getInstance().toParamString(paramMap));
		RetrofitClient.getApi()
		.refreshBuyRelease(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				if(response.body()!=null && response.body().getStatus()==200){
					// A successful refresh reloads page 1 with reflashing set to true, using the
					// ArgumentMap map rather than the map passed in, and then shows a success
					// toast.
					loadBuyPage(1, ArgumentMap.getInstance().getArgumentMap(),true);
					ToastUtil.showToast("刷新成功");
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {

			}
		});
		
	}

	@Override
	public void markBuySoldOut(String id, final int position, ArrayMap<String, Object> paramMap) {
		paramMap.put("action", "buy");
		paramMap.put("param_id", id);
		DebugLog.logInfo(ParamsUtil.getInstance().toParamString(paramMap));
		// Marking status "0" takes the posting off the shelf (soldout).
		RetrofitClient.getApi()
		.confirmReleaseSoldOut(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				if(response.body()!=null && response.body().getStatus()==200)
				{
					view.updateOffState(position,"0");
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {

			}
		});
	}

	@Override
	public void markBuySoldUp(String id, final int position, ArrayMap<String, Object> paramMap) {
		paramMap.put("action", "buy");
		paramMap.put("param_id", id);
		DebugLog.logInfo(ParamsUtil.getInstance().toParamString(paramMap));
		// Marking status "1" puts the posting back on the shelf (soldup).
		RetrofitClient.getApi()
		.confirmReleaseSoldUp(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				if(response.body()!=null && response.body().getStatus()==200)
				{
					view.updateOffState(position, "1");
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {

			}
		});
		
	}

 

	@Override
	protected void onStop() {
	}

}
