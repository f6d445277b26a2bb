/*
 * Shows one mall order. It reads the order id from the launching intent, requests the order
 * details, and fills the status, payment, shipping, invoice, amounts, memo and goods rows from the
 * reply. While filling, the bottom button gets a tag, and onClick uses that tag to decide whether
 * the button cancels, confirms receipt or buys again; the pay button and the pay dialog both open
 * OrderPayAtivity. All requests reuse one params map holding order_id. Close, delete and
 * add-to-cart finish the screen on success, while confirm receipt and an EventBus refresh event
 * reload it.
 */
package com.garlatro.mmmanager.mall.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.imagelib.ImageLoader;
import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.mall.entity.AddressInfoBean;
import com.garlatro.mmmanager.mall.entity.CartEntity;
import com.garlatro.mmmanager.mall.entity.OrderInfoBean;
import com.garlatro.mmmanager.mall.entity.OrderInfoEntity;
import com.garlatro.mmmanager.mall.entity.OrderShopBean;
import com.garlatro.mmmanager.util.ActivityStack;
import com.garlatro.mmmanager.util.DateFormatter;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.TimeTextView;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import com.garlatro.mmmanager.view.vgroupu.ViewGroupUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.garlatro.mmmanager.view.vgroupu.adapter.SingleAdapter;

/**
 * Also implements the TimeTextView timeout callback (onFinish shows showPayTimeoutDialog), which this class also
 * calls directly when the countdown has already run out and when the cancel button is tapped in
 * the unpaid state.
 */
public class OrderInfoAtivity extends BaseActivity implements View.OnClickListener, TimeTextView.OnFinishListener {

    private static final String TAG = "OrderInfoAtivity";

    @BindView(value = R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(value = R.id.lay_orderinfo_visit_root)
    LinearLayout layOrderinfoVisit_root;
    @BindView(value = R.id.tv_visit_office_time)
    TextView tvOfficeTime;
    @BindView(value = R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(value = R.id.tv_visit_phone)
    TextView tvVisitPhone;
    @BindView(value = R.id.tv_orderinfo_orderid)
    TextView tvOrderid;
    @BindView(value = R.id.tv_orderinfo_create_time)
    TextView tvCreateTime;

    @BindView(value = R.id.tv_orderinfo_cancel_order)
    TextView btnCancelOrder;
    @BindView(value = R.id.tv_orderinfo_pay)
    TextView btnOrderPay;

    @BindView(value = R.id.tv_orderinfo_pay_status)
    TextView tvPayStatus;
    @BindView(value = R.id.tv_orderinfo_pay_time)
    TimeTextView timeTextView;
    @BindView(value = R.id.tv_orderinfo_paytype)
    TextView tvPaytype;
    @BindView(value = R.id.tv_orderinfo_username)
    TextView tvUserName;
    @BindView(value = R.id.tv_orderinfo_phone)
    TextView tvUserPhone;
    @BindView(value = R.id.tv_orderinfo_address)
    TextView tvAddress;
    @BindView(value = R.id.tv_orderinfo_shiptype)
    TextView tvShiptype;
    @BindView(value = R.id.tv_orderinfo_billinfo)
    TextView tvBillInfo;
    @BindView(value = R.id.tv_orderinfo_coupon_count)
    TextView tvCouponCount;
    @BindView(value = R.id.tv_orderinfo_coupon_money)
    TextView tvCouponMoney;

    @BindView(value = R.id.tv_orderinfo_summoney)
    TextView tvSummoney;
    @BindView(value = R.id.tv_orderinfo_end_money)
    TextView tvEndMoney;

    @BindView(value = R.id.tv_orderinfo_msg)
    TextView tvMsg;

    @BindView(value = R.id.lay_centreinfo_layout)
    LinearLayout layCentreinfo;

    @BindView(value = R.id.lay_orderinfo_call_phone)
    LinearLayout layCallPhone;
    @BindView(value = R.id.lay_orderinfo_pay_status_root)
    LinearLayout layPayStatusRoot;

    @BindView(value = R.id.lay_oderinfo_bottom_root)
    LinearLayout layOderinfoBottomRoot;

    @BindView(value = R.id.include_error)
    View errorRoot;

    /**
     * Starts as the intent extra and is replaced by the id in the server reply; the pay intents
     * read this field, while requests read order_id from params.
     */
    private String orderId;

    /**
     * Number of goods rows in the last reply; buying again adds a package only when there are at
     * least two.
     */
    private int shopCount;
    /**
     * Both come from the first goods item only; they decide what buying again opens.
     */
    private String goodsId, packageId;

    /**
     * Set only when an order id was given, so the close, delete, confirm and cart requests all
     * carry the order_id put here; null if onCreate finished early.
     */
    private ArrayMap<String, Object> params;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_info;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("订单详情");
        //设置自定义title右侧文字的内容
        mallTitleView.setTitleRight("删除");

        // Must be balanced by the unregister in onDestroy, otherwise EventBus keeps a reference to
        // the finished screen.
        EventBus.getDefault().register(this);

        // The second title button starts hidden; fillOrderInfo shows it only for finished or
        // closed orders, which is where the right-side delete action becomes reachable.
        mallTitleView.setSideVisibility(View.VISIBLE, View.GONE);
        mallTitleView.setBtnRightOnclickListener(this);
        timeTextView.setOrderListener(this);
        layCallPhone.setOnClickListener(this);
        btnCancelOrder.setOnClickListener(this);
        btnOrderPay.setOnClickListener(this);
        //获取订单ID
        orderId = getIntent().getStringExtra("orderid");
        LogUtil.log("OrderInfoAtivity" + "---" + orderId);
        // Without an order id there is nothing to request, so the screen closes at once instead of
        // showing empty fields.
        if (!StringUtils.isEmpty(orderId)) {
            // The map comes from ArgumentMap and is kept in the field so every later request is
            // built with the same order_id.
            params = ArgumentMap.getInstance().getArgumentMap();
            params.put("order_id", orderId);
            loadOrderInfo();
        } else {
            finish();
        }
    }

    /**
     * 网络请求，获取订单详情信息
     */
    private void loadOrderInfo() {
        // The loading indicator is hidden in both callbacks, so every path through the request
        // clears it.
        showLoading();
        RetrofitConnection.getIRetrofitImpl().getOrderdetail(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse<OrderInfoEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<OrderInfoEntity>> call, Response<BaseResponse<OrderInfoEntity>> response) {
                dismissLoading();
                try {
                    // Undo what an earlier failed attempt hid, because this method also runs again
                    // after confirm receipt and on refresh events.
                    errorRoot.setVisibility(View.GONE);
                    btnCancelOrder.setVisibility(View.VISIBLE);
                    tvPaytype.setVisibility(View.VISIBLE);
                    // A missing body throws below and lands in the catch, which shows the error
                    // view instead of crashing.
                    BaseResponse<OrderInfoEntity> baseResponse = response.body();
                    // Only status 200 fills the page; any other status leaves the current views
                    // and shows the server's message as a toast.
                    if (baseResponse.getStatus() == 200) {
                        OrderInfoEntity orderInfoEntity = baseResponse.getData();
                        if (orderInfoEntity != null) {
                            fillOrderInfo(orderInfoEntity.getOrderInfo(), orderInfoEntity.getAddressInfo());
                            fillGoodsList(orderInfoEntity.getGoodsList());
                        }
                    } else {
                        ToastUtil.show(baseResponse.getInfo());
                    }
                } catch (Exception e) {
                    // An exception thrown while filling also lands here, so a reply with
                    // unexpected fields shows the error view over what was filled so far.
                    errorRoot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<OrderInfoEntity>> call, Throwable e) {
                dismissLoading();
                LogUtil.log("OrderInfoAtivity" + "---" + e.getMessage());
                // A network failure hides the cancel button and pay type, so no order action can
                // be taken on stale or empty data.
                errorRoot.setVisibility(View.VISIBLE);
                btnCancelOrder.setVisibility(View.GONE);
                tvPaytype.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 填充订单信息
     */
    private void fillOrderInfo(OrderInfoBean bean, AddressInfoBean addressBean) {
        if (bean != null) {
            // Taking the id from the reply keeps the pay intents aligned with what the server
            // returned.
            orderId = bean.getOrder_id();
            // Order status strings other than "active", "finish" and "dead" change no buttons, and
            // the layout defaults stay in place.
            switch (bean.getStatus()) {
                case "active":
                    btnOrderPay.setVisibility(View.VISIBLE);
                    switch (bean.getPayment_type()) {
                        case 0://在线支付
                            // An online payment with no payment name falls back to a fixed
                            // online-payment label.
                            if (StringUtils.isEmpty(bean.getPayment_name())) {
                                tvPaytype.setText(getString(R.string.string_pay_type, "线上支付"));
                            } else {
                                tvPaytype.setText(getString(R.string.string_pay_type, bean.getPayment_name()));
                            }
                            switch (bean.getPay_status()) {
                                case 0://未支付
                                    layPayStatusRoot.setVisibility(View.VISIBLE);
                                    // ctime arrives in seconds and is scaled to milliseconds for
                                    // comparison with the system clock.
                                    long time = bean.getCtime() * 1000L;
                                    // Remaining pay time is a fifteen-minute window minus elapsed
                                    // time: an order created 5 minutes ago gives 900000 - 300000 =
                                    // 600000 ms left, one created 20 minutes ago gives -300000.
                                    long last = (15 * (60 * 1000)) - (System.currentTimeMillis() - time);
                                    // A positive remainder starts the countdown; zero or less
                                    // means the window has closed, so the user is asked at once to
                                    // pay or cancel.
                                    if (last > 0) {
                                        timeTextView.setTimes(last);
                                        timeTextView.start();
                                    } else {
                                        showPayTimeoutDialog();
                                    }
                                    tvPayStatus.setText("待支付");
                                    // Tag 80 makes the bottom button open the pay-or-cancel dialog
                                    // in onClick.
                                    btnCancelOrder.setTag(80);
                                    break;
                                case 1://已支付
                                    // Once paid, the countdown row and pay button are hidden, and
                                    // the bottom button follows the shipping state.
                                    layPayStatusRoot.setVisibility(View.GONE);
                                    btnOrderPay.setVisibility(View.GONE);
                                    switch (bean.getShip_status()) {
                                        case 0:
                                            tvPayStatus.setText("待发货");
                                            btnCancelOrder.setText("取消订单");
                                            btnCancelOrder.setTag(81);
                                            break;
                                        case 1:
                                            tvPayStatus.setText("待收货");
                                            btnCancelOrder.setText("确认收货");
                                            // Tag 333 makes the bottom button call confirmReceipt
                                            // in onClick.
                                            btnCancelOrder.setTag(333);
                                            break;
                                    }
                                    break;
                                case 2:
                                    break;
                            }
                            break;
                        case 1://线下支付

                            // Offline payment ignores pay_status and branches on ship_status only.
                            tvPaytype.setText(getString(R.string.string_pay_type, "线下支付"));

                            // In the not-shipped case the button text is set but the button is
                            // hidden, so no tag is needed there.
                            switch (bean.getShip_status()) {
                                case 0:
                                    tvPayStatus.setText("待发货");
                                    btnCancelOrder.setText("确认收货");
                                    btnOrderPay.setVisibility(View.GONE);
                                    btnCancelOrder.setVisibility(View.GONE);
                                    break;
                                case 1:
                                    tvPayStatus.setText("待收货");
                                    btnCancelOrder.setText("确认收货");
                                    btnOrderPay.setVisibility(View.GONE);
                                    btnCancelOrder.setTag(333);
                                    break;
                            }
                            break;
                    }
                    break;
                case "finish":
                    tvPayStatus.setText("已完成");
                    btnOrderPay.setVisibility(View.GONE);
                    btnCancelOrder.setText("再次购买");
                    // Tag 84 makes the bottom button run the buy-again branch in onClick.
                    btnCancelOrder.setTag(84);
                    // The second title button is shown here, so finished orders can be deleted.
                    mallTitleView.setSideVisibility(View.VISIBLE, View.VISIBLE);
                    break;
                case "dead":
                    tvPayStatus.setText("订单关闭");
                    btnOrderPay.setVisibility(View.GONE);
                    mallTitleView.setSideVisibility(View.VISIBLE, View.VISIBLE);
                    btnCancelOrder.setText("再次购买");
                    btnCancelOrder.setTag(84);
                    break;
            }

            // Ship types other than 1 and 2 leave the shipping and contact fields as the layout
            // sets them.
            switch (bean.getShip_type()) {
                case 1://物流配送
                    tvShiptype.setText("物流配送");
                    if (addressBean != null) {
                        tvUserName.setText(addressBean.getShip_name());
                        tvUserPhone.setText(addressBean.getMobile());
                        tvAddress.setText(addressBean.getAddr());
                    } else {
                        // Returning here skips the invoice, amounts, memo, create time and order
                        // id below, so these stay unfilled when the address is missing.
                        return;
                    }
                    break;
                case 2://门店自提
                    tvShiptype.setText("上门自提");
                    if (addressBean != null) {
                        // Pickup orders show the store block: the store contact comes from the
                        // address object, and the person and phone come from the order's ship
                        // fields.
                        layOrderinfoVisit_root.setVisibility(View.VISIBLE);
                        tvUserName.setText(addressBean.getName());
                        tvUserPhone.setText(addressBean.getMobile());
                        tvAddress.setText(addressBean.getAddress());
                        tvVisitName.setText(getString(R.string.lianxir, bean.getShip_name()));
                        tvVisitPhone.setText(getString(R.string.lianxirdianhua, bean.getShip_mobile()));
                        tvOfficeTime.setText(getString(R.string.yinyeshijian, addressBean.getTime()));
                    } else {
                        return;
                    }
                    break;

            }
            //发票抬头
            if (bean.is_tax()) {
                // With tax requested, the invoice line shows the company title.
                tvBillInfo.setText(bean.getTax_company());
            } else {
                tvBillInfo.setText("不开发票");
            }
            //节省金额
            tvCouponCount.setText(getString(R.string.string_money_symbol, bean.getSavemoney()));
            //实付金额
            tvEndMoney.setText(StringUtils.formatPrice(context, bean.getPayed()));
            //订单总额
            tvSummoney.setText(StringUtils.formatPrice(context, bean.getTotal_amount()));

            // An empty memo shows a placeholder; any other memo is trimmed before display.
            if (!StringUtils.isEmpty(bean.getMemo())) {
                tvMsg.setText(bean.getMemo().trim());
            } else {
                tvMsg.setText("暂无留言");
            }

            // Seconds are scaled to milliseconds here too; null is passed as the DateFormatter
            // pattern.
            tvCreateTime.setText(getString(R.string.string_create_time, DateFormatter.format(bean.getCtime() * 1000L, null)));
            tvOrderid.setText(getString(R.string.string_order_id, bean.getOrder_id()));
        }
    }

    /**
     * 填充显示商品信息
     */
    private void fillGoodsList(List<OrderShopBean> orderInfoEntity) {
        // A null or empty list leaves the earlier shopCount, goodsId and packageId untouched and
        // binds no rows.
        if (orderInfoEntity != null && !orderInfoEntity.isEmpty()) {
            shopCount = orderInfoEntity.size();
            // Only the first item supplies ids; an order with several goods uses the first item's
            // ids for buy-again, while each row opens its own item.
            goodsId = orderInfoEntity.get(0).getGoods_id();
            packageId = orderInfoEntity.get(0).getPackage_id();
            // ViewGroupUtils inflates one item_order_info_layout per goods entry into the linear
            // container and calls convert for each.
            ViewGroupUtils.addViews(layCentreinfo, new SingleAdapter<OrderShopBean>(context, orderInfoEntity, R.layout.item_order_info_layout) {
                @Override
                public void onBindView(ViewGroup parent, View root, final OrderShopBean bean, int position) {
                    final ImageView icon = root.findViewById(R.id.img_order_shop_icon);
                    // Loads run with this screen as the image context.
                    ImageLoader.with(context).load(bean.getPic()).into(icon);
                    TextView tvNum = root.findViewById(R.id.tv_order_sing_shopnum);
                    tvNum.setText("x" + bean.getNums());
                    TextView tvName = root.findViewById(R.id.tv_order_sing_shopname);
                    tvName.setText(bean.getName());
                    TextView tvType = root.findViewById(R.id.tv_order_sing_shopinfo);
                    tvType.setText(bean.getSpec_desc());
                    View root_shop = root.findViewById(R.id.lay_order_sing_root);
                    root_shop.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Every row opens the detail page for its own goods id, with its own
                            // icon passed as the shared view.
                            ShopDetailsActivity.start(OrderInfoAtivity.this, icon, bean.getGoods_id());
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lay_orderinfo_call_phone://打电话
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
                        + StringUtils.getString(MMApplication.getContext(), R.string.string_tel_400)));
                // The new-task flag lets the dialer start as its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.tv_orderinfo_cancel_order://取消订单=待支付，确认收货=待收货，再次购买=已完成/订单关闭
                // The tag is set only by fillOrderInfo, so a tap before any order data has loaded
                // does nothing.
                Object o = v.getTag();
                if (o != null) {
                    switch ((int) o) {
                        case 84://再次购买套餐
                            // A package id with two or more goods adds the whole package to the
                            // cart, e.g. three items sharing a package id; a single item, or no
                            // package id, opens the goods page instead.
                            if (!StringUtils.isEmpty(packageId) && shopCount >= 2) {
                                addPackageToCart(packageId);
                            } else {
                                // Finds the icon of the first goods row to use as the shared view
                                // for the detail page transition.
                                ImageView icon = layCentreinfo.findViewById(R.id.img_order_shop_icon);
                                if (!StringUtils.isEmpty(goodsId)) {
                                    // The order list and this screen are closed so that going back
                                    // from the goods page does not return to old order screens;
                                    // with an empty goodsId nothing happens.
                                    ActivityStack.getInstance().finishActivity(AllShopOrderAtivity.class);
                                    ShopDetailsActivity.start(this, icon, goodsId);
                                    OrderInfoAtivity.this.finish();
                                }
                            }
                            break;
                        // Cancelling an unpaid order does not close it directly: it shows the same
                        // dialog as a pay timeout, and its negative button calls closeOrder.
                        case 80://取消订单
                            //未支付--状态
                            showPayTimeoutDialog();
                            break;
                        case 81://取消订单
                            //已支付未发货--状态
                            closeOrder();
                            break;
                        // On success, confirming receipt reloads the order, so the buttons switch
                        // to the new state.
                        case 333://确认收货
                            confirmReceipt();
                            break;
                    }
                }
                break;
            case R.id.tv_orderinfo_pay://立即支付按钮
                // The "from" extra marks that payment was started from this screen; the pay screen
                // reads it.
                Intent intent_pay = new Intent(context, OrderPayAtivity.class);
                intent_pay.putExtra("orderid", orderId);
                intent_pay.putExtra("from", "from");
                startActivity(intent_pay);
                break;
            case R.id.mall_title_right://删除订单
                // Deleting is sent with the same params as the other calls and finishes the screen
                // only on status 200.
                deleteOrder();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate.
        EventBus.getDefault().unregister(this);
        // Only the keys this screen adds are removed, because the map object stays shared after
        // the screen closes.
        if (params != null) {
            params.remove("order_id");
            params.remove("packages");
            params.remove("action");
        }
    }

    @Override
    public void onFinish() {
        showPayTimeoutDialog();
    }

    public void showPayTimeoutDialog() {
        // The negative button closes the order and the positive button opens payment; both dismiss
        // the dialog first.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("支付完成后我们会尽快为您发货，是否取消支付？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismissing first keeps the dialog from lingering while the close request
                        // runs.
                        closeOrder();
                    }
                }).setPositiveButton("去支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Same pay intent as the pay button, so payment can be started from the timeout
                // prompt too.
                Intent intent_pay = new Intent(context, OrderPayAtivity.class);
                intent_pay.putExtra("orderid", orderId);
                intent_pay.putExtra("from", "from");
                startActivity(intent_pay);
            }
        }).show();
    }

    /**
     * 取消订单
     */
    private void closeOrder() {
        // The countdown text is replaced before the request, so it changes even if the close
        // fails.
        timeTextView.setText("Time out !");
        // The orderId field can only be empty here if the reply carried an empty id, since
        // onCreate finishes without one.
        if (StringUtils.isEmpty(orderId)) {
            ToastUtil.show("订单号错误");
            return;
        }

        // The request uses order_id from params, not the orderId field.
        RetrofitConnection.getIRetrofitImpl().cancelorder(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    BaseResponse baseResponse = response.body();
                    ToastUtil.show(baseResponse.getInfo());
                    // Only status 200 marks the order closed, returns RESULT_OK to the caller and
                    // finishes; other statuses only show the toast.
                    if (baseResponse.getStatus() == 200) {
                        tvPayStatus.setText("订单关闭");
                        btnOrderPay.setVisibility(View.GONE);
                        btnCancelOrder.setVisibility(View.GONE);
                        // RESULT_OK lets a caller that used startActivityForResult refresh its
                        // list.
                        setResult(Activity.RESULT_OK);
                        OrderInfoAtivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                LogUtil.log("OrderInfoAtivity" + "--" + e.getMessage());
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // No confirmation is asked before deleting; the request starts as soon as the title button
        // is tapped.
        RetrofitConnection.getIRetrofitImpl().delorder(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    BaseResponse baseResponse = response.body();
                    ToastUtil.show(baseResponse.getInfo());
                    // Like closing, success returns RESULT_OK and finishes; failures only show the
                    // message or print the stack trace.
                    if (baseResponse.getStatus() == 200) {
                        setResult(Activity.RESULT_OK);
                        OrderInfoAtivity.this.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmReceipt() {
        // No progress indicator is shown for this request.
        RetrofitConnection.getIRetrofitImpl().confirmorder(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    BaseResponse baseResponse = response.body();
                    // Reloading rather than editing views locally keeps the page matching the
                    // server's new state.
                    if (baseResponse.getStatus() == 200) {
                        loadOrderInfo();
                    } else {
                        ToastUtil.show(baseResponse.getInfo());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ToastUtil.show("确认收货失败");
            }
        });
    }


    private void addPackageToCart(String packages) {
        // These two keys are removed again if the request fails, and otherwise by onDestroy.
        params.put("action", "addpackage");
        params.put("packages", packages);
        // The reply's cart data is not read; only its message is shown.
        RetrofitConnection.getIRetrofitImpl().shopCart(ParamsUtil.getInstance().toParamString(params)).enqueue(new Callback<BaseResponse<CartEntity>>() {
            @Override
            public void onResponse(Call<BaseResponse<CartEntity>> call, Response<BaseResponse<CartEntity>> response) {
                try {
                    BaseResponse<CartEntity> baseResponse = response.body();
                    ToastUtil.show(baseResponse.getInfo());
                    // The screen closes after any readable reply, whatever its status.
                    OrderInfoAtivity.this.finish();
                } catch (Exception e) {
                    params.remove("action");
                    params.remove("packages");
                    ToastUtil.show("加入购物车失败");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<CartEntity>> call, Throwable t) {
                params.remove("action");
                params.remove("packages");
                ToastUtil.show("加入购物车失败");
            }
        });

    }

    /**
     * Runs on the main thread because the reload touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void successResult(EventData.IsRefresh isRefresh) {
        // An event with isRefresh false is ignored; true reloads the order with the current
        // params.
        if (isRefresh.isRefresh) {
            loadOrderInfo();
        }
    }
}
