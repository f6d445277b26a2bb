/*
 * Lists goods for one sub-category, page by page. newInstance stores the sub-category in the
 * arguments, and onViewCreated combines it with the "cate" value from ArgumentMap into params and
 * loads the first results. Load-more requests add the page taken from the last reply as "p", and
 * onParamsChanged swaps in new filters and reloads. Every reply goes through loadGoods, whose mode
 * decides whether goodsList is cleared first or the load-more footer is closed; appendGoods then
 * adds the rows and refreshes goodsAdapter.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.mall.adapter.GoodsListAdapter;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.garlatro.mmmanager.mall.entity.GoodsListEntity;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.RequestManager;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import callback.GoodsListCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class OilFragment extends BaseFragment implements GoodsListCallback {
	private static final String TAG = "OilFragment";

	@BindView(R.id.mFilterContentView)
	XRecyclerView recyclerView;

	private GoodsListAdapter goodsAdapter;
	/**
	 * Kept from onAttach and used for the layout manager and for RequestManager, which works
	 * because onViewCreated runs after onAttach.
	 */
	private Context attachedContext;
	private List<GoodsListBean> goodsList;
	/**
	 * Set from the page field of each successful reply; it stays 0 until the first reply arrives.
	 */
	private int currentPage;
	private ArrayMap<String, Object> params;

	@Override public void onAttach(Context context) {
		super.onAttach(context);
		this.attachedContext = context;
	}

	public static OilFragment newInstance(String sub_cate) {
		OilFragment oilFrag = new OilFragment();
		Bundle bundle = new Bundle();
		bundle.putString("sub_cate", sub_cate);
		oilFrag.setArguments(bundle);
		return oilFrag;
	}

	@Override
	protected int getLayoutId() {

		return R.layout.fragment_oil;
	}

	@Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		params = new ArrayMap<>();
		goodsList = new ArrayList<>();
		goodsAdapter = new GoodsListAdapter(getActivity(), R.layout.item_mall_maintain_layout, goodsList);
		LinearLayoutManager manager = new LinearLayoutManager(attachedContext);
		manager.setOrientation(LinearLayoutManager.VERTICAL);

		recyclerView.setLayoutManager(manager);
		recyclerView.setHasFixedSize(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(goodsAdapter);
		String sub_cate = getArguments().getString("sub_cate");
		params.put("sub_cate", sub_cate);
		params.put("cate", ArgumentMap.getInstance().getArgumentMap().get("cate"));
		LogUtil.d(TAG + "---" + ParamsUtil.getInstance().toParamString(params));
		loadGoods(ParamsUtil.getInstance().toParamString(params), RequestCode.MSG_NEW);
		// Pull-to-refresh is off, so the listener below is expected to serve only load-more
		// requests.
		recyclerView.setPullRefreshEnabled(false);
		recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				// The page value comes straight from the last reply: if that reply said page 2,
				// this request sends p=2. The same p stays in params for later loads until
				// onParamsChanged replaces the map.
				params.put("p", currentPage);
				loadGoods(ParamsUtil.getInstance().toParamString(params), RequestCode.MSG_MORE);
			}
		});
	}

	private void loadGoods(String body, int mode) {
		Call call = RetrofitConnection.getIRetrofitImpl().getGoodslistByTypeId(body);
		showLoading();
		RequestManager.getInstance().execute(attachedContext, call, new ResponseCallback<BaseResponse<GoodsListEntity>>() {
			@Override
			public void onSuccess(BaseResponse<GoodsListEntity> responses, String errorMsg) {
				dismissLoading();
				try {
					// The mode is handled before the status check. A MSG_NEW reply therefore
					// empties goodsList even when the status then turns out not to be 200, and a
					// MSG_MORE reply ends the footer first.
					switch (mode) {
						case RequestCode.MSG_MORE:
							recyclerView.loadMoreComplete();
							break;
						case RequestCode.MSG_NEW:
							goodsList.clear();
							break;
						default:
							break;
					}
					if (responses.getStatus() == 200) {
						GoodsListEntity entity = responses.getData();
						appendGoods(entity);
					} else {
						ToastUtil.show(responses.getInfo());
					}
				} catch (Exception e) {
					// On any exception, including a null reply, the adapter is given goodsList as
					// it stands, which is empty after a MSG_NEW clear.
					LogUtil.d(TAG + "---" + e.toString());
					goodsAdapter.setDatas(goodsList);
				}
			}
		}, this);
	}

	private void appendGoods(GoodsListEntity entity) {
		List<GoodsListBean> thisList = entity.getThisList();
		currentPage = entity.getPage();
		// A null list adds nothing and skips the adapter refresh, but currentPage has already been
		// updated.
		if (thisList != null) {
			goodsList.addAll(thisList);
			goodsAdapter.setDatas(goodsList);
		}
	}

	@Override
	public void onParamsChanged(ArrayMap<String, Object> newParams, int selectMode, String
			orderCond) {
		if (newParams != null) {
			LogUtil.d("wanglin -----" + newParams.toString());
			// Dropping "p" makes the reload carry no page number. The key is removed from the
			// caller's own map, before the copy is made.
			newParams.remove("p");//需要刷新，需要移除
			// Copied so that later load-more requests use the new filters. A null newParams leaves
			// the old params and list untouched.
			params = new ArrayMap<>(newParams);
			loadGoods(ParamsUtil.getInstance().toParamString(newParams), RequestCode.MSG_NEW);
		}
	}

	static class RequestCode {
		public static final int MSG_NEW = 2;
		public static final int MSG_MORE = 1;
	}
}
