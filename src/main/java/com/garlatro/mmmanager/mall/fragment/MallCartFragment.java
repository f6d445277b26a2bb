/*
 * Shows a shopping cart screen with a grid of recommended goods below it, and lets the user
 * select, edit, delete, share and check out cart rows. Every server call is built from one shared
 * parameter map, `params`, which is also handed to CartAdapter and PopwindowMallColumn; the
 * fragment writes keys such as action, gid, status and shop_type into it and reads uid and token
 * from it. Loading runs refreshCart, then loadCart, then showCart, and most later writes end with
 * xrecycleCart.refresh(), whose listener reloads the cart. CartAdapter reports selection and total
 * changes back through callbacks on this fragment, which update the bottom bar or open the spec
 * popup. When editing ends or checkout starts, the current rows are diffed against a deep-copy
 * snapshot through a CartDiffCallback that has this fragment as its listener.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.mall.activity.MallMainActivity;
import com.garlatro.mmmanager.mall.activity.MallOrderAffirmActivity;
import com.garlatro.mmmanager.mall.adapter.CartAdapter;
import com.garlatro.mmmanager.mall.adapter.ChooseAdapter;
import com.garlatro.mmmanager.mall.entity.CartEntity;
import com.garlatro.mmmanager.mall.entity.EtalonEntity;
import com.garlatro.mmmanager.mall.entity.GoodsListBean;
import com.garlatro.mmmanager.mall.entity.PackageBean;
import com.garlatro.mmmanager.mall.entity.SendCartData;
import com.garlatro.mmmanager.mall.entity.ShopGoodsBean;
import com.garlatro.mmmanager.mall.entity.ShopGoodsEntity;
import com.garlatro.mmmanager.util.ShareCallbacks;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.view.share.AppShareDialog;
import com.garlatro.mmmanager.view.divider.DividerDecoration;
import com.garlatro.mmmanager.view.divider.DividerItemDecoration;
import com.garlatro.netlib.RequestHelper;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import com.garlatro.mmmanager.view.popwindows.PopwindowMallColumn;

import com.garlatro.mmmanager.mall.tool.CartDiffCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 购物车
 */
public class MallCartFragment extends BaseFragment implements CartAdapter.OnCartDataChangLinstener, ShareCallbacks.ShareCallback, CartDiffCallback.OnDataChangeListener, PopwindowMallColumn.OnUpdateDataListener {
    private static final String TAG = "MallCartFragment";
    @BindView(R.id.rel_bottom)
    View relBottomColumn;
    /**
     * Outer scroll container holding both the cart list and the recommendation grid; it is
     * scrolled back to the top on each load and on each show.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Cart list with pull-to-refresh; calling refresh() on it fires the onRefresh listener set in
     * onViewCreated, which is how the server-write callbacks reload the cart.
     */
    @BindView(R.id.cartRecycle)
    XRecyclerView xrecycleCart;
    @BindView(R.id.tv_cart_money)
    TextView tvMoney;
    @BindView(R.id.tv_cart_title)
    TextView tvCartTitle;
    @BindView(R.id.tv_cart_pay)
    TextView btnPay;


    /**
     * Select-all box: a user click runs toggleSelectAll, while the adapter sets it from code
     * through onisSelectAll.
     */
    @BindView(R.id.cbk_all)
    CheckBox cbkAll;
    @BindView(R.id.tv_cart_edit)
    TextView tvCartEdit;
    /**
     * The visibility of this panel is itself the edit-mode flag; the edit click handler reads it
     * back after toggling it.
     */
    @BindView(R.id.lay_edit_status_root)
    View editRoot;
    @BindView(R.id.tv_cart_collect)
    TextView tvCartCollect;
    @BindView(R.id.tv_cart_share)
    TextView tvCartShare;
    @BindView(R.id.tv_cart_del)
    TextView tvCartDel;
    /**
     * Registered as the cart list's empty view, so it shows when the adapter has no rows.
     */
    @BindView(R.id.lay_empty_root)
    LinearLayout layEmptyRoot;
    @BindView(R.id.tv_go_shop)
    TextView tvGoShop;
    @BindView(R.id.img_cart_back)
    ImageView img_cart_back;

    /**
     * Backs the two-column recommendation grid, which is filled only once per view.
     */
    private ChooseAdapter goodsAdapter;
    /**
     * Holds goods (ShopGoodsBean) and packages (PackageBean) together in one object list and keeps
     * the selected-row count.
     */
    private CartAdapter cartAdapter;
    /**
     * Spec selection popup, created once per view and shown by loadEtalon once spec data arrives.
     */
    private PopwindowMallColumn specPopup;
    /**
     * Deep-copy snapshot of the adapter list, taken after each load; it is the baseline for the
     * diff run when edit mode ends or checkout starts.
     */
    private List<Object> cartItems;
    private ArrayMap<String, Object> params;
    /**
     * Filled only while empty, so later cart reloads keep the first recommendation list.
     */
    private List<GoodsListBean> recommendGoods;
    /**
     * Set only when the host is MallMainActivity; when it is null, the go-shopping button finishes
     * the activity instead.
     */
    private OnGoHomeListener listener;
    private AppShareDialog shareDialog;
    /**
     * The cart row whose spec popup was opened most recently; onUpdateSucceed writes the popup's
     * result into it.
     */
    private ShopGoodsBean selectedGoods;
    /**
     * Created lazily by either the delete path or onChangeResultListener, whichever runs first.
     */
    private ArrayMap<String, Object> deleteParams;

    public static MallCartFragment newInstance() {
        return new MallCartFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MallMainActivity) {
            listener = (OnGoHomeListener) context;
        }
        // loadCart sends the whole map, so action must be "getCart" before the first load in
        // onViewCreated.
        params = ArgumentMap.getInstance().getArgumentMap();
        params.put("action", "getCart");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d("MallCartFragment----onHiddenChanged" + hidden);
        // When shown again, the action is restored and refresh() reloads through the list's
        // listener; while hidden, the action key is taken out of the shared map.
        if (!hidden) {
            params.put("action", "getCart");
            xrecycleCart.refresh();
            nestedScrollView.fullScroll(View.FOCUS_UP);
        } else {
            params.remove("action");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_cart;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lets getGuigeArgment receive events; it is undone in onDestroyView.
        EventBus.getDefault().register(this);
        cartItems = new ArrayList<>();
        recommendGoods = new ArrayList<>();
        // The popup gets the same shared params map, so it reads the gid set in openSelectPopWindow.
        specPopup = new PopwindowMallColumn(getActivity(), params);
        // Two-column grid for recommendations; nested scrolling is turned off below so the outer
        // NestedScrollView scrolls it as part of the page.
        GridLayoutManager gsl = new GridLayoutManager(getActivity(), 2);
        gsl.setSmoothScrollbarEnabled(true);
        gsl.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(gsl);
        DividerDecoration divider = new DividerDecoration(
                getActivity(), R.drawable.divider_mall_index_bj);
        recyclerView.addItemDecoration(divider);
        recyclerView.setNestedScrollingEnabled(false);
        goodsAdapter = new ChooseAdapter(getActivity(), R.layout.item_mall_list_layout, recommendGoods);
        recyclerView.setAdapter(goodsAdapter);

        // Paging is off because the whole cart arrives in one request, so onLoadMore stays empty.
        xrecycleCart.setLoadingMoreEnabled(false);
        xrecycleCart.setEmptyView(layEmptyRoot);
        xrecycleCart.setArrowImageView(R.mipmap.ic_weather_cloud);
        xrecycleCart.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The action is put back here because onHiddenChanged removes it while the
                // fragment is hidden.
                params.put("action", "getCart");
                refreshCart();
            }

            @Override
            public void onLoadMore() {

            }
        });


        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        xrecycleCart.setLayoutManager(llm);
        xrecycleCart.setHasFixedSize(true);
        xrecycleCart.addItemDecoration(new DividerItemDecoration(getActivity(), 1, R.drawable.divider_bg));
        // The adapter gets this fragment for its callbacks and the same shared params map.
        cartAdapter = new CartAdapter(getActivity(), this, params);
        xrecycleCart.setAdapter(cartAdapter);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The cart list accepts nested scrolling only while the outer view sits at scrollY
                // 0; at any other offset the outer view keeps the gesture.
                if (scrollY == 0) {
                    xrecycleCart.setNestedScrollingEnabled(true);
                } else {
                    xrecycleCart.setNestedScrollingEnabled(false);
                }
            }
        });
        // First load of the view; it goes through the same 200 ms delay as every pull-to-refresh.
        refreshCart();
        nestedScrollView.fullScroll(View.FOCUS_UP);
    }

    private void refreshCart() {
        // The lock only covers posting the Runnable, and loadCart runs later on the UI thread
        // outside it; two calls within 200 ms schedule two separate loads.
        synchronized (MallCartFragment.this) {
            xrecycleCart.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadCart();
                }
            }, 200);
        }
    }

    private void loadCart() {
        // Sends params with action "getCart"; the loading indicator and the refresh header are
        // both cleared on success and on failure.
        showLoading();
        RetrofitConnection.getIRetrofitImpl().shopCart(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse<CartEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CartEntity>> call, Response<BaseResponse<CartEntity>> response) {
                xrecycleCart.refreshComplete();
                dismissLoading();
                try {
                    BaseResponse<CartEntity> body = response.body();
                    // A null body or null data throws here and lands in the catch below, which
                    // shows the exception message as a toast.
                    if (body.getStatus() == 200) {
                        CartEntity data = body.getData();
                        int itemnums = data.getItemnums();
                        float totalprice = data.getTotalprice();
                        // The pay button and money label start from the server totals;
                        // onChangNumOrMoney later replaces them with the adapter's own totals.
                        btnPay.setText(getActivity().getString(R.string.string_btn_pay, itemnums));
                        tvMoney.setText(StringUtils.formatMoney(context, totalprice));
                        List<GoodsListBean> reclist = data.getReclist();
                        ShopGoodsEntity list = data.getList();
                        showCart(list, reclist);
                    } else {
                        ToastUtil.show(body.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(e.getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CartEntity>> call, Throwable t) {
                xrecycleCart.refreshComplete();
                ToastUtil.show(t.getMessage());
                dismissLoading();
            }
        });

    }

    /**
     * Rebuilds the cart from scratch: it clears the adapter, loads goods and then packages into
     * its single list, snapshots the result and shows the edit button. When the server list is
     * null, the only change is unticking select-all, and the edit button keeps whatever visibility
     * it had.
     */
    private synchronized void showCart(ShopGoodsEntity list, List<GoodsListBean> reclist) throws IOException, ClassNotFoundException {
        xrecycleCart.removeAllViews();
        cartAdapter.removeAll();
        if (list != null) {
            List<ShopGoodsBean> goods = list.getGoods();
            List<PackageBean> packageBeen = list.getPackageX();
            if (goods != null) {
                cartAdapter.setObjDataGoods(goods);
            }
            if (packageBeen != null) {
                cartAdapter.setObjDataPackage(packageBeen);
            }

            // keep a deep copy to compare against when editing ends
            cartItems = StringUtils.deepCopy(cartAdapter.getObjectList());
            tvCartEdit.setVisibility(View.VISIBLE);
        } else {
            cbkAll.setChecked(false);
        }

        // Recommendations are added only while the list is empty, so the grid keeps the first
        // server result across reloads.
        if (recommendGoods.isEmpty()) {
            if (reclist != null)
                recommendGoods.addAll(reclist);
            goodsAdapter.setDatas(recommendGoods);
            goodsAdapter.notifyDataSetChanged();
        }
        cartAdapter.getCheck();
        // Repainting is deferred by 200 ms, so the adapter updates the screen after this method
        // has returned.
        xrecycleCart.postDelayed(new Runnable() {
            @Override
            public void run() {
                cartAdapter.notifyDataSetChanged();
            }
        }, 200);
    }

    @OnClick({R.id.img_cart_back, R.id.tv_cart_edit, R.id.tv_go_shop, R.id.cbk_all, R.id.tv_cart_pay, R.id.tv_cart_share, R.id.tv_cart_del, R.id.tv_cart_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cart_back:
                getActivity().finish();
                break;
            case R.id.tv_cart_edit:
                // Edit toggle: the panel's visibility is flipped first, and the adapter mode and
                // the button text are then read back from that new visibility.
                editRoot.setVisibility(editRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                cartAdapter.setEdit(editRoot.getVisibility() == View.VISIBLE ? true : false);
                tvCartEdit.setText(editRoot.getVisibility() == View.VISIBLE
                        ? StringUtils.getString(MMApplication.getAppContext(), R.string.string_shop_end)
                        : StringUtils.getString(MMApplication.getAppContext(), R.string.string_edit));
                if (editRoot.getVisibility() == View.GONE && cartItems != null) {
                    // The DiffResult is discarded; the work happens inside CartDiffCallback, which
                    // compares the current rows with the snapshot and reports to this fragment as
                    // its listener.
                    DiffUtil.calculateDiff(new CartDiffCallback(cartAdapter.getObjectList(), cartItems, this), true);
                }
                break;
            case R.id.tv_go_shop:
                if (listener != null) {
                    // Switches the host to its home page when the host provides one, otherwise
                    // closes the screen.
                    listener.onGoHome();
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.cbk_all:
                toggleSelectAll();
                break;
            case R.id.tv_cart_pay:
                if (ArgumentMap.getInstance().isLogin()) {
                    ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_no_login));
                } else {
                    // Checks run in order: an empty cart, then nothing selected, and only then
                    // does checkout proceed.
                    if (cartAdapter.getItemCount() == 0) {
                        ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_cart_is_null));
                    } else if (cartAdapter.getCheckNum() == 0) {
                        ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_cart_is_noselect));
                    } else {
                        // Pending edits are pushed through the diff before leaving; pendingRefresh
                        // makes onResume reload the cart on return, and shop_type 2 is left in the
                        // shared map.
                        if (cartItems != null) {
                            DiffUtil.calculateDiff(new CartDiffCallback(cartAdapter.getObjectList(), cartItems, this), true);
                        }
                        pendingRefresh = true;
                        params.put("shop_type", 2);
                        Intent orderIntent = new Intent(context, MallOrderAffirmActivity.class);
                        startActivity(orderIntent);
                    }
                }
                break;
            case R.id.tv_cart_share:
                if (shareDialog == null) {
                    shareDialog = new AppShareDialog(getActivity());
                }
                shareDialog.show();
                break;
            // Delete confirmation; the message shows the adapter's current selected-row count.
            case R.id.tv_cart_del:
                AlertDialog.Builder adl = new AlertDialog.Builder(getActivity());
                adl.setTitle(StringUtils.getString(MMApplication.getAppContext(), R.string.string_prompt));
                adl.setMessage(StringUtils.getResources(MMApplication.getAppContext()).getString(R.string.string_shop_del_msg
                        , cartAdapter.getCheckNum()));
                adl.setNegativeButton(StringUtils.getString(MMApplication.getAppContext(), R.string.string_cancel)
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton(StringUtils.getString(MMApplication.getAppContext(), R.string.confirm), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The list is read when Confirm is pressed, so it reflects the selection
                        // at that moment rather than when the dialog was built.
                        List<Object> data = cartAdapter.getObjectList();
                        dialog.dismiss();
                        if (data != null) {
                            ArrayList<String> pids = new ArrayList<String>();
                            ArrayList<String> packages = new ArrayList<String>();

                            for (Object o : data) {
                                if (o instanceof ShopGoodsBean) {
                                    ShopGoodsBean shopGoodsBean = (ShopGoodsBean) o;
                                    if (shopGoodsBean.isChecked()) {
                                        pids.add(String.valueOf(shopGoodsBean.getPid()));
                                    }
                                }
                                if (o instanceof PackageBean) {
                                    PackageBean shopGoodsBean = (PackageBean) o;
                                    if (shopGoodsBean.isChecked()) {
                                        packages.add(shopGoodsBean.getId());
                                    }
                                }
                            }
                            // deleteParams is reused by onChangeResultListener as well, so it is cleared
                            // before each use to drop keys from the previous request.
                            if (deleteParams == null) {
                                deleteParams = new ArrayMap<>();
                            }
                            deleteParams.clear();
                            // Each key is added only when non-empty. For example, checked goods
                            // with pid 5 and 9 and no checked packages send goods=["5","9"] plus
                            // uid and token, with no packages key.
                            if (!pids.isEmpty()) {
                                deleteParams.put("goods", pids);
                            }
                            if (!packages.isEmpty()) {
                                deleteParams.put("packages", packages);
                            }
                            deleteParams.put("uid", params.get("uid"));
                            deleteParams.put("token", params.get("token"));
                            deleteItems(deleteParams);
                        }


                    }
                }).show();
                break;
        }
    }

    /**
     * Applies the select-all box's new state to every goods and package row and counts them. With
     * 3 goods and 1 package, ticking gives a count of 4, while unticking leaves it at 0. The
     * adapter is then refreshed and the change is sent to the server through updateStatus.
     */
    private void toggleSelectAll() {
        boolean isChecked = cbkAll.isChecked();
        List<Object> data = cartAdapter.getObjectList();

        if (data != null) {
            int selectAll = 0;
            for (Object o : data) {
                if (o instanceof ShopGoodsBean) {
                    ShopGoodsBean shopGoodsBean = (ShopGoodsBean) o;
                    if (isChecked) {
                        selectAll++;
                        shopGoodsBean.setChecked(true);
                    } else {
                        shopGoodsBean.setChecked(false);
                    }
                }

                if (o instanceof PackageBean) {
                    PackageBean packageBean = (PackageBean) o;
                    if (isChecked) {
                        selectAll++;
                        packageBean.setChecked(true);
                    } else {
                        packageBean.setChecked(false);
                    }
                }
            }
            // The adapter's selected count is set directly here rather than recounted row by row.
            cartAdapter.setCheckNum(selectAll);
            cartAdapter.dataChange();
            cartAdapter.notifyDataSetChanged();
            updateStatus(isChecked);
        }
    }

    @Override
    public void onisSelectAll(boolean totalNum) {
        LogUtil.d("packageBean" + totalNum);
        cbkAll.setChecked(totalNum);
    }

    @Override
    public void onChangNumOrMoney(float totalPrice, int totalNum) {
        btnPay.setText(getActivity().getString(R.string.string_btn_pay, totalNum));
        tvMoney.setText(StringUtils.formatMoney(context, totalPrice));
    }

    @Override
    public void openSelectPopWindow(ShopGoodsBean data) {
        selectedGoods = data;
        params.put("gid", data.getGid());
        loadEtalon(data);
    }

    /**
     * On status 200 with data, fills the popup from the row's picture, price, quantity and
     * description plus the spec entity, and shows it at bottom centre over rel_cart_root. A null
     * entity shows nothing and gives no message.
     */
    private void loadEtalon(final ShopGoodsBean data) {
        Call call = RetrofitConnection.getIRetrofitImpl().getProductslist(ParamsUtil.getInstance().toParamString(params));
        RequestHelper.getInstance().request(context, call, new ResponseCallback<BaseResponse<EtalonEntity>>() {
            @Override
            public void onSuccess(BaseResponse<EtalonEntity> body, String errorMsg) {
                try {
                    if (body.getStatus() == 200) {
                        EtalonEntity entity = body.getData();
                        if (entity != null) {
                            specPopup.setDataById(data.getPic(), data.getPrice(), data.getNum(), data.getPdt_desc(), entity, MallCartFragment.this);
                            specPopup.showAtLocation((View) getActivity().findViewById(R.id.rel_cart_root),
                                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                        }
                    } else {
                        ToastUtil.show(body.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(e.getMessage());
                }
            }
        });
    }

    @Override
    public void onShareShop(int position) {
        if (shareDialog == null) {
            shareDialog = new AppShareDialog(getActivity());
        }
        shareDialog.show();
    }

    @Override
    public void onShareStart(int position) {

    }

    @Override
    public void onShareSuccess(int position) {
        ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_share_success));
    }

    @Override
    public void onShareError(int position, Throwable e) {
        ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_share_error));
    }

    @Override
    public void onCancel(int position) {
        ToastUtil.show(StringUtils.getString(MMApplication.getAppContext(), R.string.string_share_cancel));
    }

    /**
     * Sends the whole cart, not only the changed rows: goods are keyed by pid as a string and
     * packages by id, so pid 17 becomes key "17", and a later row with the same key replaces an
     * earlier one. Status 200 reloads the list, any other status shows the server info, and a
     * network failure is only logged.
     */
    @Override
    public void onChangeResultListener() {
        if (deleteParams == null) {
            deleteParams = new ArrayMap<>();
        }
        deleteParams.clear();
        SendCartData scd = new SendCartData();
        Map<String, ShopGoodsBean> stringShopGoodsBeanMap = new ArrayMap<>();
        Map<String, PackageBean> packageBeanMap = new ArrayMap<>();
        for (Object o : cartAdapter.getObjectList()) {
            if (o instanceof ShopGoodsBean) {
                ShopGoodsBean bean = (ShopGoodsBean) o;
                stringShopGoodsBeanMap.put(String.valueOf(bean.getPid()), bean);
            }
            if (o instanceof PackageBean) {
                PackageBean packageBean = (PackageBean) o;
                packageBeanMap.put(packageBean.getId(), packageBean);
            }
        }
        scd.setGoods(stringShopGoodsBeanMap);
        scd.setPackages(packageBeanMap);
        deleteParams.put("uid", params.get("uid"));
        deleteParams.put("token", params.get("token"));
        // The SendCartData object goes under "list"; onDestroyView removes a "list" key from the
        // shared params map, not from this one.
        deleteParams.put("list", scd);
        RetrofitConnection.getIRetrofitImpl().editcarts(ParamsUtil.getInstance().toParamString(deleteParams)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    BaseResponse baseResponse = response.body();
                    if (baseResponse.getStatus() == 200) {
                        LogUtil.d("MallCartFragment准备进入刷新");
                        xrecycleCart.refresh();
                    } else {
                        ToastUtil.show(baseResponse.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                LogUtil.d("MallCartFragment---" + t.getMessage());
            }
        });
    }

    @Override
    public void onUpdateSucceed(int pid, int num, String pdt_desc) {
        if (selectedGoods != null) {
            selectedGoods.setPid(pid);
            selectedGoods.setNum(num);
            selectedGoods.setPdt_desc(pdt_desc);
        }
        xrecycleCart.post(new Runnable() {
            @Override
            public void run() {
                cartAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i(TAG, "onDestroyView: ");
        // Clears the "key" and "list" entries from the shared map and stops receiving EventBus
        // events; the other keys written here stay in the map.
        params.remove("key");
        params.remove("list");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set only when checkout opens the order screen; onResume uses it once and then clears it.
     */
    private boolean pendingRefresh = false;

    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            xrecycleCart.refresh();
            pendingRefresh = false;
        }
    }

    /**
     * Delivered on the main thread; any non-null spec-selection event reloads the cart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGuigeArgment(EventData.ItemSelectGuige guige) {
        if (guige != null) {
            xrecycleCart.refresh();
        }
    }

    /**
     * Status 1 selects all rows on the server and 2 clears them, and the value stays in params for
     * later requests. A null body, a non-200 status or a failure shows a message and reloads so
     * the list matches the server; success keeps the local state.
     */
    private void updateStatus(boolean isChecked) {
        params.put("status", isChecked ? 1 : 2);
        RetrofitConnection.getIRetrofitImpl().checkAllCarts(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                if (body == null || body.getStatus() != 200) {
                    ToastUtil.show(body != null ? body.getInfo() : response.message());
                    xrecycleCart.refresh();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtil.show(t.getMessage());
                xrecycleCart.refresh();
            }
        });
    }

    /**
     * Any response, whatever its status, reloads the list so it shows what the server now holds; a
     * network failure only shows a toast.
     */
    private void deleteItems(ArrayMap<String, Object> deleteParams) {
        RetrofitConnection.getIRetrofitImpl().delsomecarts(ParamsUtil.getInstance().toParamString(deleteParams)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                xrecycleCart.refresh();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtil.show(t.getMessage());
            }
        });
    }

    /**
     * Implemented by the host activity; onAttach casts to it only when the host is
     * MallMainActivity.
     */
    public interface OnGoHomeListener {
        void onGoHome();
    }
}
