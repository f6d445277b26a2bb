/*
 * Lets the user pay an existing order with one of two payment methods and then moves on to the
 * success screen. A tap on either option puts the order id and method name into the map from
 * ArgumentMap and sends the payOrder request. For the alipay option the returned post data is
 * decoded and handed to PayHelper, which reports back through the PayCallback methods. A success
 * posts an IsRefresh event that this activity also receives, which marks the order paid and closes
 * the screen; until then, leaving asks for confirmation.
 */
package com.garlatro.mmmanager.mall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.garlatro.library.util.StringUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.mall.entity.PayOrderInfo;
import com.garlatro.mmmanager.mall.entity.WeixPayBean;
import com.garlatro.mmmanager.util.ActivityStack;
import com.garlatro.mmmanager.util.ParamsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.MallTitleView;
import com.garlatro.response.BaseResponse;

import api.ApiService;

import pay.PayHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPayAtivity extends BaseActivity implements PayHelper.PayCallback {
    private static final String TAG = "OrderPayAtivity";
    /**
     * Both codes only choose which branch of the payOrder response runs in startPay; they are not
     * used as activity request codes in this class.
     */
    private static final int ALIPAY_REQUEST_CODE = 0x385;
    private static final int WECHAT_REQUEST_CODE = 0x192;
    /**
     * Set only in successResult; while it is false, back and the title's left button ask before
     * leaving.
     */
    private boolean isPaid = false;
    private String orderId;
    /**
     * Stays null when the screen finishes at once for a missing order id; otherwise it carries the
     * order_id and type keys from startPay until onDestroy.
     */
    private ArrayMap<String, Object> argumentMap;
    /**
     * Decides in successResult whether a success opens PaySucceedActivity or just closes this
     * screen.
     */
    private String from;

    @BindView(R.id.id_mall_title)
    MallTitleView mallTitleView;
    @BindView(R.id.lay_alpay_root)
    LinearLayout layAlpayRoot;
    @BindView(R.id.lay_wxpay_root)
    LinearLayout layWxpayRoot;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        mallTitleView.setTitle("订单支付");
        // Registered before the id check, so it stays paired with the unregister in onDestroy,
        // which runs on every path.
        EventBus.getDefault().register(this);
        orderId = getIntent().getStringExtra("orderid");
        from = getIntent().getStringExtra("from");
        if (StringUtils.isEmpty(orderId)) {
            finish();
        } else {
            argumentMap = ArgumentMap.getInstance().getArgumentMap();
            layAlpayRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPay("alipay", orderId, ALIPAY_REQUEST_CODE);
                }
            });
            layWxpayRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPay("wechat", orderId, WECHAT_REQUEST_CODE);
                }
            });
            // The left title button goes through onBackPressed so it shows the same unpaid-order
            // prompt.
            mallTitleView.setBtnLeftOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }


    }

    /**
     * 开启支付
     *
     * @param orderId
     */
    private void startPay(String str, final String orderId, final int type) {
        // Both keys are overwritten on every tap, so the request always carries the method tapped
        // last.
        argumentMap.put("order_id", orderId);
        argumentMap.put("type", str);
        showLoading();
        // Retrofit runs these callbacks on the main thread after the call returns; the loading
        // view shown above is hidden on both the response and the failure path.
        RetrofitConnection.getIRetrofitImpl().paygetOrderInfo(ParamsUtil.getInstance().toParamString(argumentMap)).enqueue(new Callback<BaseResponse<PayOrderInfo>>() {
            @Override
            public void onResponse(Call<BaseResponse<PayOrderInfo>> call, Response<BaseResponse<PayOrderInfo>> response) {
                dismissLoading();
                BaseResponse<PayOrderInfo> baseResponse = response.body();
                if (baseResponse == null) {
                    ToastUtil.show("订单信息有误");
                    return;
                }
                if (baseResponse.getStatus() == 200) {
                    PayOrderInfo data = baseResponse.getData();
                    // type is the request code passed by the click handler, not the str sent to
                    // the server, so the branch matches the option tapped.
                    switch (type) {
                        case ALIPAY_REQUEST_CODE: {
                            String postData = data.getPostdata();
                            if (!StringUtils.isEmpty(postData)) {
                                try {
                                    // Post data arrives URL-encoded with escaped ampersands: for
                                    // example a%3D1%26amp%3Bb%3D2 decodes to a=1&amp;b=2 and then
                                    // becomes a=1&b=2 before it goes to PayHelper. An empty value
                                    // skips payment without any message.
                                    String decode = URLDecoder.decode(postData, "utf-8").replaceAll("&amp;", "&");
                                    PayHelper.getInstance(OrderPayAtivity.this, OrderPayAtivity.this).pay(decode);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                        case WECHAT_REQUEST_CODE: {
                            WeixPayBean weixpaydata = data.getWeixpaydata();
                            if (weixpaydata == null) {
                                ToastUtil.show("订单信息有误");
                            } else {
                                Log.i(TAG, "onResponse: " + weixpaydata.toString());
                            }
                            break;
                        }
                        // Reached only for a code other than the two passed by the click handlers.
                        default: {
                            ToastUtil.show("订单信息有误");
                        }

                    }
                } else {
                    // Any status other than 200 shows the server's info text and starts no
                    // payment.
                    ToastUtil.show(baseResponse.getInfo());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<PayOrderInfo>> call, Throwable t) {
                // A network failure only hides the loading view; no message is shown and the user
                // may tap again.
                dismissLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // the map is only set up when an order id was passed in
        if (argumentMap != null) {
            // Removing the two keys keeps this order's id and method out of any later request
            // built from the same map.
            argumentMap.remove("order_id");
            argumentMap.remove("type");
        }
    }

    /**
     * 支付成功
     */
    @Override
    public void onPaySuccess() {
        ToastUtil.show("支付成功");
        // This activity is itself subscribed, so the event comes back to successResult below on
        // the main thread and closes the flow.
        EventBus.getDefault().post(new EventData.IsRefresh().setRefresh(true));
    }

    @Override
    public void onCancel() {
        ToastUtil.show("支付取消");
    }

    @Override
    public void onPayPending() {
        ToastUtil.show("支付等待");
    }

    /**
     * 接受事件，销毁确认订单界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void successResult(EventData.IsRefresh isRefresh) {
        // Only a true flag counts as payment; a false event is ignored.
        if (isRefresh.isRefresh) {
            isPaid = true;
            // With an empty from, MallOrderAffirmActivity is closed in the activity stack and
            // PaySucceedActivity is opened for the same order id; with a from value, only this
            // screen closes.
            if (StringUtils.isEmpty(from)) {
                ActivityStack.getInstance().finishActivity(MallOrderAffirmActivity.class);
                Intent intent = new Intent(context, PaySucceedActivity.class);
                intent.putExtra("orderid", orderId);
                startActivity(intent);
            }
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Unpaid: the negative button only dismisses the dialog and the positive one closes the
        // screen. After payment, back closes without asking.
        if (!isPaid) {
            new AlertDialog.Builder(context).setTitle("提示")
                    .setMessage("支付完成后我们会尽快为您发货，是否取消支付？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .show();
        } else {
            finish();
        }
    }
}
