/*
 * Shows the detail list for one message category, chosen by the "title" extra of the starting
 * intent. onCreate fills the list from fixed sample data through one of four adapters. The
 * presenter is injected in initInjector and started from initData. It reports back through
 * updataView, and setPresenter can replace the injected instance.
 */
package com.garlatro.mmmanager.homepage.message.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.homepage.message.inject.DaggerMessageComponent;
import com.garlatro.mmmanager.homepage.message.inject.MessageModule;
import com.garlatro.mmmanager.homepage.message.entity.MessageDetailCouponModel;
import com.garlatro.mmmanager.homepage.message.entity.MessageDetailLogisticsModel;
import com.garlatro.mmmanager.homepage.message.entity.MessageDetailPromotionModel;
import com.garlatro.mmmanager.homepage.message.entity.MessageDetailSystemModel;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import com.garlatro.mmmanager.homepage.message.adapter.MessageDetailCouponAdapter;
import com.garlatro.mmmanager.homepage.message.adapter.MessageDetailLogisticsAdapter;
import com.garlatro.mmmanager.homepage.message.adapter.PromotionMessageAdapter;
import com.garlatro.mmmanager.homepage.message.adapter.SystemMessageAdapter;

import com.garlatro.mmmanager.homepage.message.contract.MessageContract;

import com.garlatro.netlib.Lifecycle;

import com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter;

import java.util.ArrayList;

import javax.inject.Inject;

public class MessageDetailActivity extends BaseActivity implements MessageContract.MessageDetailView, Lifecycle {

    private static final String TAG = "MessageDetailActivity";

    @BindView(R.id.commonTitleView)
    CommonTitleView commonTitleView;

    @BindView(R.id.listView)
    ListView listView;

    /**
     * Set by Dagger during inject(this) in initInjector; initData calls getData on it, so injection
     * must already have happened.
     */
    @Inject
    MessageDetailPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.message_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Builds the component with this activity as context and view for both modules, then
        // injects the presenter field.
        DaggerMessageComponent.builder().contextModule(new ContextModule(this,this))
                .messageModule(new MessageModule(this)).build()
                .inject(this);
    }

    @Override
    protected void initData() {
        super.initData();

        presenter.getData();
    }

    @Override
    protected void initView() {

        // With no extras or no "title" key, title stays null, and the screen keeps its default
        // title and an empty list.
        Bundle bundle = getIntent().getExtras();
        String title = null;
        if (bundle != null) {
            title = bundle.getString("title");
        }
        // The null check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (title != null) {
            commonTitleView.titleText.setText(title);

            Log.i(TAG, "init: title= " + title);

            // Cases are matched with String.equals against the titles that MessageMainActivity
            // sends; any other title sets no adapter and leaves the list empty.
            switch (title) {

                case "优惠促销":

                    // Each branch follows the same steps: build the adapter with the activity
                    // context, give it the sample list, then attach it to listView.
                    PromotionMessageAdapter promotionMessageAdapter = new PromotionMessageAdapter(context);
                    promotionMessageAdapter.setData(createPromotionData());
                    listView.setAdapter(promotionMessageAdapter);
                    break;

                case "物流通知":
                    MessageDetailLogisticsAdapter logisticsMessageAdapter = new MessageDetailLogisticsAdapter(context);
                    logisticsMessageAdapter.setData(createLogisticsData());
                    listView.setAdapter(logisticsMessageAdapter);
                    break;

                case "我的资产":
                    MessageDetailCouponAdapter couponMessageAdapter = new MessageDetailCouponAdapter(context);
                    couponMessageAdapter.setData(createCouponData());
                    listView.setAdapter(couponMessageAdapter);
                    break;

                case "系统通知":

                    SystemMessageAdapter systemMessageAdapter = new SystemMessageAdapter(context);
                    systemMessageAdapter.setData(createSystemData());
                    listView.setAdapter(systemMessageAdapter);
                    break;
            }
        }
    }

    /**
     * Builds a fresh list of two fixed promotion entries with only time and title set.
     */
    private ArrayList<MessageDetailPromotionModel> createPromotionData() {
        ArrayList<MessageDetailPromotionModel> promotionModels = new ArrayList<>();

        final MessageDetailPromotionModel model1 = new MessageDetailPromotionModel();
        model1.setTime("昨天");
        model1.setTitle("轮胎专场");
        promotionModels.add(model1);

        final MessageDetailPromotionModel model2 = new MessageDetailPromotionModel();
        model2.setTime("2016年10月26日");
        model2.setTitle("活动结束");
        promotionModels.add(model2);
        return promotionModels;
    }

    /**
     * Builds two fixed logistics entries; unlike promotions, each also carries a description and a
     * waybill number string.
     */
    private ArrayList<MessageDetailLogisticsModel> createLogisticsData() {
        ArrayList<MessageDetailLogisticsModel> logisticsModels = new ArrayList<>();

        final MessageDetailLogisticsModel model1 = new MessageDetailLogisticsModel();
        model1.setTime("昨天");
        model1.setTitle("发货提醒");
        model1.setDescription("卖家已发货");
        model1.setNumber("运单编号:36865465125");
        logisticsModels.add(model1);

        final MessageDetailLogisticsModel model2 = new MessageDetailLogisticsModel();
        model2.setTime("2016年10月26日");
        model2.setTitle("收货提醒");
        model2.setDescription("货物已到上海中转站");
        model2.setNumber("运单编号:36865854359");
        logisticsModels.add(model2);
        return logisticsModels;
    }

    /**
     * Builds three fixed coupon entries with time, title and description, but no number.
     */
    private ArrayList<MessageDetailCouponModel> createCouponData() {
        ArrayList<MessageDetailCouponModel> couponModels = new ArrayList<>();

        final MessageDetailCouponModel model1 = new MessageDetailCouponModel();
        model1.setTime("昨天");
        model1.setTitle("优惠券即将过期提醒");
        model1.setDescription("您有7张价值99.00元的全品类优惠券,今日即将过期,快去用掉吧!");
        couponModels.add(model1);

        final MessageDetailCouponModel model2 = new MessageDetailCouponModel();
        model2.setTime("2016年10月26日");
        model2.setTitle("新优惠券到账提醒");
        model2.setDescription("您有7张价值110.00元的全品类优惠券,今日即将过期,快去用掉吧!");
        couponModels.add(model2);

        final MessageDetailCouponModel model3 = new MessageDetailCouponModel();
        model3.setTime("2016年10月27日");
        model3.setTitle("优惠券已经过期");
        model3.setDescription("您有7张价值130.00元的全品类优惠券,今日即将过期,快去用掉吧!");
        couponModels.add(model3);
        return couponModels;
    }

    /**
     * Builds a single fixed system entry, so this category always shows exactly one row.
     */
    private ArrayList<MessageDetailSystemModel> createSystemData() {
        ArrayList<MessageDetailSystemModel> systemModels = new ArrayList<>();

        final MessageDetailSystemModel model1 = new MessageDetailSystemModel();
        model1.setTime("昨天");
        model1.setTitle("支付提醒");
        model1.setDescription("您还有一个订单未支付,请尽快支付");
        systemModels.add(model1);
        return systemModels;
    }

    @Override
    public void updataView(String message) {
        // Only logs the presenter's message with a prefix; nothing appears on screen.
        LogUtil.log("当前" + message);
    }

    @Override
    public void setPresenter(MessageDetailPresenter presenter) {
        // Replaces the presenter injected in initInjector; a later initData uses whichever
        // instance was set last.
        this.presenter = presenter;
    }
}
