/*
 * Presents a single buy-car posting and the actions on it: loading its detail, deleting it, taking
 * it off sale or putting it back on sale, bumping it with a refresh, adding or removing it from
 * favorites, and following or unfollowing a user. Each outcome goes to the BuyCarDetailView the
 * presenter was built with. Most actions turn the params map into one string with ParamsUtil, send
 * it through RetrofitClient, and act only when the response body reports status 200. Follow and
 * unfollow go through ApiRequests with the LifecycleProvider instead. The off-sale and on-sale
 * actions, and refresh, call loadBuyCarDetail again on success, so the view receives the updated
 * detail.
 */
package app.mine.presenter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import api.ApiRequests;
import api.RetrofitClient;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mine.minepublish.entity.BuyCarDetailResponse;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;
import mine.publish.contract.PublishContracts.AbstractBuyCarDetailPresenter;
import mine.publish.contract.PublishContracts.BuyCarDetailView;
import mine.publish.di.PresenterInjector;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyCarDetailPresenter extends AbstractBuyCarDetailPresenter{
private  Context context;
	BuyCarDetailView view;
	/**
	 * client is passed to DependencyModule and to ApiRequests for follow and unfollow; none of the
	 * Retrofit actions below use it.
	 */
	LifecycleProvider client;
	@Inject
	public BuyCarDetailPresenter(Context context,
			BuyCarDetailView view, LifecycleProvider client) {
		super();
		this.context=context;
		this.view = view;
		this.client=client;
		// The view is handed this presenter before PresenterInjector injects into it, so the view
		// holds the presenter before that injection step has run.
		this.view.setPresenter(this);
		PresenterInjector.builder()
		.dependencyModule(new DependencyModule(context,client))
		.build()
		.injectBuyCarDetailPresenter(this);
	}
	@Override
	public void prepareBuyCarDetail(String id, ArrayMap<String, Object> paramMap) {

	}

	@Override
	public void loadBuyCarDetail(final String id, ArrayMap<String, Object> paramMap) {
		// Writes "id" into the caller's own map, which stays changed after the call returns; a
		// second call overwrites the same key rather than adding another.
		paramMap.put("id", id);
		Log.v("getBuyCarDetail", ParamsUtil.getInstance().toParamString(paramMap));
		RetrofitClient.getApi()
		.getBuyCarDetail(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<BuyCarDetailResponse>>() {

			@Override
			public void onResponse(Call<BaseResponse<BuyCarDetailResponse>> call,
					Response<BaseResponse<BuyCarDetailResponse>> response) {
				// The body goes to the view as is, with no status check, unlike the other actions
				// here, which look for status 200.
				view.onDetailLoaded(response.body());
			}

			@Override
			public void onFailure(Call<BaseResponse<BuyCarDetailResponse>> call,
					Throwable t) {
				ToastUtil.showToast("加载数据失败");
				
			}
		});
	}
   
	@Override
	public void deleteBuyCar(String id,  ArrayMap<String, Object> paramMap) {
		// paMap starts as a fresh map and is replaced by the caller's map when that map has two or
		// fewer entries. Example: {uid, token, page} yields a new map holding uid and token, and
		// param_id and action then make four keys sent. {uid, token} is itself given param_id and
		// action, so the caller sees them added.
		Map<String,Object> paMap=new ArrayMap<>();
		// with extra parameters present, only uid and token are sent
		if(paramMap.size()>2){
			paMap.put("uid", paramMap.get("uid"));
			paMap.put("token",paramMap.get("token"));
		}else{
			paMap=paramMap;
		}
		paMap.put("param_id", id);
		paMap.put("action", "buy");
		Log.v("getDeleteBuyDetail", ParamsUtil.getInstance().toParamString(paramMap));
		RetrofitClient.getApi()
		.deleteBuyRelease(ParamsUtil.getInstance().toParamString(paMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				// A response without a body is ignored.
				if(response.body()==null){
					return;
				}
				// Status here is the value inside the response body, not the HTTP code. On 200 the
				// page is closed and then the server's info message is shown; otherwise only the
				// message is shown.
				if(response.body().getStatus()==200)
				{
					view.exitPage();
					ToastUtil.showToast(response.body().getInfo());
				}else{
					ToastUtil.showToast(response.body().getInfo());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {
				
			}
		});
	}

	@Override
	public void markBuyCarSoldUp(final String id, ArrayMap<String, Object> paramMap) {
		// Same filtering as in deleteBuyCar, but done by reassigning the parameter. With more than
		// two entries, paramMap now points at paramMaps; otherwise param_id and action go into the
		// caller's map.
		ArrayMap<String, Object> paramMaps = new ArrayMap<>();
		// with extra parameters present, only uid and token are sent
		if(paramMap.size()>2){
			paramMaps.put("uid", paramMap.get("uid"));
			paramMaps.put("token", paramMap.get("token"));
			paramMap=paramMaps;
		}
		paramMap.put("param_id", id);
		paramMap.put("action", "buy");

		RetrofitClient.getApi()
		.confirmReleaseSoldUp(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				if(response.body()==null){
					return;
				}
				if(response.body().getStatus()==200){
					// On success the detail is fetched again using the map that ArgumentMap
					// supplies, not the map passed in, so loadBuyCarDetail adds "id" to that map.
					loadBuyCarDetail(id, ArgumentMap.getInstance().getArgumentMap());
					ToastUtil.showToast(response.body().getInfo());
				}else{
					ToastUtil.showToast(response.body().getInfo());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {
				
			}
		});
	}

	@Override
	public void refreshBuyCarDetail(final String id, ArrayMap<String, Object> paramMap) {
		// paramMaps is the request map in both branches: either a new map holding uid and token,
		// or the caller's map when it has at most two entries.
		ArrayMap<String, Object> paramMaps = new ArrayMap<>();
		// with extra parameters present, only uid and token are sent
		if(paramMap.size()>2){
			paramMaps.put("uid", paramMap.get("uid"));
			paramMaps.put("token", paramMap.get("token"));
		}else{
			paramMaps=paramMap;
		}
		paramMaps.put("param_id", id);
		paramMaps.put("action", "buy");
		Log.v("getRefrshBuyDetail", ParamsUtil.getInstance().toParamString(paramMap));
		RetrofitClient.getApi()
		.refreshBuyRelease(ParamsUtil.getInstance().toParamString(paramMaps))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				if(response.body()==null){
					return;
				}
				if(response.body().getStatus()==200){
					// Reload comes before onRefreshLimited, but both only start work; the reloaded
					// detail arrives later through showDetail.
					loadBuyCarDetail(id,ArgumentMap.getInstance().getArgumentMap());
					view.onRefreshLimited();
					ToastUtil.showToast("刷新成功");
				}else{
					ToastUtil.showToast(response.body().getInfo());
					
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {
				
			}
		});
	}

	@Override
	public void showMoreDialog(String id, ArrayMap<String, Object> paramMap) {
		// Only asks the view for its more sheet; no request is made and both arguments are ignored.
		view.showMoreDialog();
	}

	@Override
	public void addBuyCarFavorite(String id, ArrayMap<String, Object> paramMap) {
		
		// Unlike the delete, sold and refresh actions, favorites send the whole caller map
		// unfiltered and use the key "id" instead of param_id. A 200 status makes the view mark
		// the posting as collected.
		paramMap.put("id", id);
		Log.v("addFavoritesBuyDetail", ParamsUtil.getInstance().toParamString(paramMap));
		RetrofitClient.getApi()
		.addBuyCarFavorite(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				if(response.body()==null){
					return;
				}
				if(response.body().getStatus()==200){
					view.setCollected(true);
					ToastUtil.showToast(response.body().getInfo());
				}else{
					ToastUtil.showToast(response.body().getInfo());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {
				
			}
		});
	}

	@Override
	public void delBuyCarFavorite(String id, ArrayMap<String, Object> paramMap) {
		
		// Mirrors addBuyCarFavorite, but goes through removeBuyCarFavorite; a 200 status clears
		// the collected mark.
		paramMap.put("id", id);
		Log.v("delFavoritesBuyDetail", ParamsUtil.getInstance().toParamString(paramMap));
		RetrofitClient.getApi()
		.removeBuyCarFavorite(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				if(response.body()==null){
					return;
				}
				if(response.body().getStatus()==200){
					view.setCollected(false);
					ToastUtil.showToast(response.body().getInfo());
				}else{
					ToastUtil.showToast(response.body().getInfo());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {
				
			}
		});
	}

	@Override
	public void markBuyCarSoldOut(final String id, ArrayMap<String, Object> paramMap) {
		// Same map handling as markBuyCarSoldUp; only the endpoint differs
		// (confirmReleaseSoldOut), and a 200 status again reloads the detail for this id.
		ArrayMap<String, Object> paramMaps = new ArrayMap<>();
		// with extra parameters present, only uid and token are sent
		if(paramMap.size()>2){
			paramMaps.put("uid", paramMap.get("uid"));
			paramMaps.put("token", paramMap.get("token"));
			paramMap=paramMaps;
		}
		paramMap.put("param_id", id);
		paramMap.put("action", "buy");

		RetrofitClient.getApi()
		.confirmReleaseSoldOut(ParamsUtil.getInstance().toParamString(paramMap))
		.enqueue(new Callback<BaseResponse<Object>>() {

			@Override
			public void onResponse(Call<BaseResponse<Object>> call,
					Response<BaseResponse<Object>> response) {
				if(response.body()==null){
					return;
				}
				if(response.body().getStatus()==200){
					loadBuyCarDetail(id, ArgumentMap.getInstance().getArgumentMap());
					ToastUtil.showToast(response.body().getInfo());
				}else{
					ToastUtil.showToast(response.body().getInfo());
				}
			}

			@Override
			public void onFailure(Call<BaseResponse<Object>> call,
					Throwable t) {
				
			}
		});
	}

    @Override
    public void follow(String userId) {
        // Success or failure of this call alone decides the result passed to onFollowResult; the
        // response content is not read.
        ApiRequests.getInstance().addFollow(context, userId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse rs, String debugMessage) {
                view.onFollowResult(true);
            }

            @Override
            public void onFailure(int err, String errStr) {
                view.onFollowResult(false);
            }
        }, client);
    }

    @Override
    public void unfollow(String userId) {
        // As with follow, only success or failure of the call reaches the view.
        ApiRequests.getInstance().removeFollow(context, userId, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse rs, String debugMessage) {
                view.onUnfollowResult(true);
            }

            @Override
            public void onFailure(int err, String errStr) {
                view.onUnfollowResult(false);
            }
        }, client);
    }

    @Override
	protected void onStart() {

	}

	@Override
	protected void onStop() {

	}

}
