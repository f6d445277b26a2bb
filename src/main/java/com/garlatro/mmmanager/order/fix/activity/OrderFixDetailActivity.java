/*
 * Shows one repair order's details and the actions allowed for it. onCreate reads the order status
 * and id from the Intent, fills the title bar, images and price table in initViews, then calls
 * loadOrderDetail. That request's callback writes the contact, date, memo and address fields and
 * picks the bottom buttons from the status code. Image taps open ShowImageActivity at a matching
 * position. A tap on the order block opens OrderFixProgressActivity with the same order id. The
 * presenter arrives through Dagger in initComponent or through setPresenter.
 */
package com.garlatro.mmmanager.order.fix.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.model.response.OrderFixDetailResponse;
import com.garlatro.mmmanager.picture.show.ShowImageActivity;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.itemview.FixPriceSumModel;
import com.garlatro.mmmanager.view.itemview.FixPriceSumItemView;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.AreaRequestClient;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.order.fix.contract.FixContract;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter;
import com.garlatro.mmmanager.order.inject.DaggerOrderComponent;
import com.garlatro.mmmanager.order.inject.OrderModule;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

public class OrderFixDetailActivity extends BaseActivity implements FixContract.FixDetailView {

    @BindView(R.id.order_fix_detail_titleView)
    CommonTitleView order_fix_detail_Common_titleView;

    //联系人
    @BindView(R.id.tv_linkman)
    TextView tv_linkman;

    //联系人电话
    @BindView(R.id.tv_linktel)
    TextView tv_linktel;

    //下单时间
    @BindView(R.id.tv_maketime)
    TextView tv_maketime;

    //订单ID
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;

    //订单状态
    @BindView(R.id.tv_orderStatus)
    TextView tv_orderStatus;

    //订单详情文本
    @BindView(R.id.tv_memo)
    TextView tv_memo;

    //机器详情 地址
    @BindView(R.id.tv_machine_address)
    TextView tv_machine_address;

    //工程师头像
    @BindView(R.id.img_engineer_icon)
    ImageView img_engineer_icon;

    //工程师 姓名
    @BindView(R.id.tv_engineer_name)
    TextView tv_engineer_name;

    //工程师手机号
    @BindView(R.id.tv_engineer_phone)
    TextView tv_engineer_phone;

    //工作时间
    @BindView(R.id.tv_engineer_jobtime)
    TextView tv_engineer_jobtime;

    //工程师 系统类型
    @BindView(R.id.tv_engineer_system)
    TextView tv_engineer_system;

    //工程师 机型
    @BindView(R.id.tv_engineer_machine)
    TextView tv_engineer_machine;

    //工程师 备注
    @BindView(R.id.tv_engineer_memo)
    TextView tv_engineer_memo;

    //机器图片
    @BindView(R.id.img_machine_icon)
    ImageView img_machine_icon;

    //机器名称
    @BindView(R.id.tv_machine_name)
    TextView tv_machine_name;

    //订单摘要
    @BindView(R.id.tv_fix_summary)
    TextView tv_fix_summary;

    //车架号
    @BindView(R.id.tv_frame_num)
    TextView tv_frame_num;

    //机型
    @BindView(R.id.tv_machine_type)
    TextView tv_machine_type;

    //维修方案
    @BindView(R.id.tv_fix_scheme)
    TextView tv_fix_scheme;

    @BindView(R.id.tv_fix_money)
    TextView tv_fix_money;

    @BindView(R.id.tv_good_money)
    TextView tv_good_money;

    //订单编号 底部
    @BindView(R.id.tv_order_idbottom)
    TextView tv_order_idbottom;

    //下单时间 底部
    @BindView(R.id.tv_maketimedown)
    TextView tv_maketimedown;

    //订单图一
    @BindView(R.id.img_fix_detail_one)
    ImageView img_fix_detail_one;

    //订单图二
    @BindView(R.id.img_fix_detail_two)
    ImageView img_fix_detail_two;

    //订单图三
    @BindView(R.id.img_fix_detail_three)
    ImageView img_fix_detail_three;

    //订单图四
    @BindView(R.id.img_fix_detail_four)
    ImageView img_fix_detail_four;

    //维修费用合计
    @BindView(R.id.tv_reality_money)
    TextView tv_fix_allmoney;

    /**
     * Container that initViews fills with the FixPriceSumItemView built from the price model.
     */
    @BindView(R.id.ll_price_sum)
    LinearLayout ll_price_sum;

    @BindView(R.id.layout_call_service)
    RelativeLayout layout_call_service;

    @BindView(R.id.btn_call_service)
    Button btn_call_service;

    //呼叫工程师按钮
    @BindView(R.id.btn_call_engineer)
    Button btn_call_engineer;

    //删除维修订单按钮
    @BindView(R.id.btn_del_order)
    Button btn_del_order;

    //去支付 按钮
    @BindView(R.id.btn_goto_pay)
    Button btn_goto_pay;

    //确认验收按钮
    @BindView(R.id.btn_check_accept)
    Button btn_check_accept;

    //进行评价 按钮
    @BindView(R.id.btn_appraise)
    Button btn_appraise;

    /**
     * Rebuilt from scratch on each openImageViewer call, so it always holds exactly the four
     * detail image addresses in display order.
     */
    ArrayList<String> imageUrls;

    /**
     * Filled by the Dagger inject call in initComponent and replaced whenever setPresenter is
     * called.
     */
    @Inject
    OrderFixDetailPresenter presenter;

    /**
     * Taken from the "tv_orderID" extra; it is used both for the detail request and as the
     * "order_id" extra for the progress screen.
     */
    private String orderId;// 订单 id

    @Override
    protected int getLayoutId() {
        return R.layout.order_fix_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        Intent orderStatusIntent = getIntent();
        String orderStatus = orderStatusIntent.getStringExtra("tv_orderStatus");
        orderId = orderStatusIntent.getStringExtra("tv_orderID");
        // The status and id from the Intent are shown at once, before the network reply arrives.
        tv_orderStatus.setText(orderStatus);
        tv_order_id.setText(orderId);
        initViews();
        // Runs after initViews, so the static images and price table are already in place when the
        // reply fills the remaining fields.
        loadOrderDetail(orderId);
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        DaggerOrderComponent.builder()
                .contextModule(new ContextModule(context, this))
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);
    }

    private void loadOrderDetail(String orderId) {
        // The activity is passed both as context and as the final argument of the request call.
        AreaRequestClient.getInstance().getOrderFixDetail(orderId, context, new ResponseCallback<BaseResponse<OrderFixDetailResponse>>() {
            @Override
            public void onSuccess(BaseResponse<OrderFixDetailResponse> response, String errorMag) {
                Log.d("devuser", "订单详情页数据请求，返回实体");
                // Only a non-null reply with status 200 updates the screen; on any other reply
                // errorMag is ignored and the fields keep their earlier text.
                if (response != null && response.getStatus() == 200) {
                    OrderFixDetailResponse data = response.getData();
                    Log.d("devuser", "getData():" + response.getData());
                    OrderFixDetailResponse.OrderInfoBean order_info = data.getOrder_info();
                    OrderFixDetailResponse.MachineInfoBean machine_info = data.getMachine_info();

                    String linkman = order_info.getLinkman();
                    String linktel = order_info.getLinktel();
                    String memo = order_info.getMemo();
                    String address = machine_info.getAddress();
                    String maketime = order_info.getMaketime();
                    String status = order_info.getStatus();
                    // Buttons are switched before any text is set, using the raw status string
                    // from order_info.
                    updateButtons(status);
                    // maketime is taken as seconds; appending "000" turns it into milliseconds for
                    // Date, so "1500000000" becomes 1500000000000.
                    Date date = new Date(Long.parseLong(maketime + "000"));
                    // Formats with the device's default locale and time zone, so the shown day can
                    // differ between devices near midnight.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    String dt = format.format(date);
                    tv_maketime.setText(dt);
                    tv_linkman.setText(linkman);
                    // Keeps the last 11 characters, so a 14-character value with a three-character
                    // country prefix is cut down to its final 11 digits.
                    if (linktel.length() >= 11) {
                        linktel = linktel.substring(linktel.length() - 11, linktel.length());
                    }
                    // The leading plus is still there only when fewer than 11 characters were kept
                    // above, for example "+1234" shows as "1234".
                    if (linktel.startsWith("+")) {
                        linktel = linktel.substring(1, linktel.length());
                    }
                    tv_linktel.setText(linktel);
                    tv_memo.setText(memo);
                    tv_machine_address.setText(address);
                }
            }
        }, this);
    }

    /**
     * 根据订单状态码切换底部按钮
     * @param status 订单状态码
     */
    private void updateButtons(String status) {
        // Each branch only shows or hides buttons and may restyle the call-engineer button. Codes
        // 3, 4, 6 and any unlisted code leave every button as it was.
        if (status.equals("0")) {
            btn_del_order.setVisibility(View.VISIBLE);
            resetButtonStyle();
        } else if (status.equals("1")) {
            // Status 1 hides the call-engineer button and does not restyle it.
            btn_call_engineer.setVisibility(View.GONE);
            btn_del_order.setVisibility(View.VISIBLE);
        } else if (status.equals("2")) {
            resetButtonStyle();
            btn_del_order.setVisibility(View.VISIBLE);
        }  else if (status.equals("3")||status.equals("4")) {
            //按钮不变
        } else if (status.equals("5")) {
            resetButtonStyle();
            btn_goto_pay.setVisibility(View.VISIBLE);
        } else if (status.equals("6")) {
            //按钮不变
        } else if (status.equals("7")) {
            resetButtonStyle();
            btn_check_accept.setVisibility(View.VISIBLE);
        }else if (status.equals("8")) {
            resetButtonStyle();
            btn_appraise.setVisibility(View.VISIBLE);
        }else if (status.equals("9")) {
            resetButtonStyle();
            btn_del_order.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restyles only btn_call_engineer, giving it the bordered drawable and an opaque ARGB text
     * colour; its visibility is unchanged.
     */
    private void resetButtonStyle(){
        btn_call_engineer.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_order_fix_btn_border));
        btn_call_engineer.setTextColor(0xff333333);
    }

    private void initViews() {
        order_fix_detail_Common_titleView.titleText.setText("维修订单详情");
        order_fix_detail_Common_titleView.titleText.setTextColor(Color.WHITE);
        order_fix_detail_Common_titleView.rightButton.setVisibility(View.GONE);
        order_fix_detail_Common_titleView.leftButton.setImageDrawable(this.getResources().getDrawable(R.mipmap.ic_order_fix_back));

        // The four addresses here must stay in the same order as the list in openImageViewer,
        // because a tapped image's index selects the viewer's start position.
        ImageLoader.with(context).load(UrlConstant.BASE_IMAGE_URL + "D002211762_720_4703635975364371706319.jpg").placeholder(R.mipmap.ic_mall_default_img).into(img_fix_detail_one);
        ImageLoader.with(context).load(UrlConstant.BASE_IMAGE_URL + "D002211762_720_4704635975364371706319.jpg").placeholder(R.mipmap.ic_mall_default_img).into(img_fix_detail_two);
        ImageLoader.with(context).load(UrlConstant.BASE_IMAGE_URL + "D002211762_720_4705635975364371706319.jpg").placeholder(R.mipmap.ic_mall_default_img).into(img_fix_detail_three);
        ImageLoader.with(context).load(UrlConstant.BASE_IMAGE_URL + "D002211762_720_4707635975364371706319.jpg").placeholder(R.mipmap.ic_mall_default_img).into(img_fix_detail_four);

        // Builds the price table from fixed values: a header row of column labels and four item
        // rows, of which the last two are identical.
        FixPriceSumModel fixorderModel = new FixPriceSumModel();
        FixPriceSumModel.Sub title = new FixPriceSumModel.Sub();
        title.setName("商品名称");
        title.setCount("数量");
        title.setPrice("价格");

        ArrayList<FixPriceSumModel.Sub> orders = new ArrayList<>();

        FixPriceSumModel.Sub order1 = new FixPriceSumModel.Sub();
        order1.setName("油封骨架");
        order1.setCode("10034-0006789");
        order1.setCount("1");
        order1.setPrice("¥ 190");
        orders.add(order1);

        FixPriceSumModel.Sub order2 = new FixPriceSumModel.Sub();
        order2.setName("柴油费");
        order2.setCode("10034-0006789");
        order2.setCount("1");
        order2.setPrice("¥ 70");
        orders.add(order2);

        FixPriceSumModel.Sub order3 = new FixPriceSumModel.Sub();
        order3.setName("柴汽油");
        order3.setCode("10034-0006789");
        order3.setCount("3");
        order3.setPrice("¥ 120");
        orders.add(order3);

        FixPriceSumModel.Sub order4 = new FixPriceSumModel.Sub();
        order4.setName("柴汽油");
        order4.setCode("10034-0006789");
        order4.setCount("3");
        order4.setPrice("¥ 120");
        orders.add(order4);

        fixorderModel.setHeader(title);
        fixorderModel.setItems(orders);
        fixorderModel.setTitle("维修订单详情");

        // The view is created from the finished model and appended to ll_price_sum; each call to
        // initViews would append another copy.
        FixPriceSumItemView fixorderView = new FixPriceSumItemView(context, fixorderModel);
        ll_price_sum.addView(fixorderView);
    }

    /**
     * The click handler is bound to these five view ids; any other id falls to the default branch
     * and does nothing.
     */
    @OnClick({R.id.img_fix_detail_one, R.id.ll_detail_order_parent, R.id.img_fix_detail_two,
    R.id.img_fix_detail_three,R.id.img_fix_detail_four})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_fix_detail_one:
                //进入图片查看器
                openImageViewer(0);
                break;
            case R.id.img_fix_detail_two:
                openImageViewer(1);
                break;
            case R.id.img_fix_detail_three:
                openImageViewer(2);
                break;
            case R.id.img_fix_detail_four:
                openImageViewer(3);

                break;
            case R.id.ll_detail_order_parent:
                //进入维修订单流程

                Intent intent = new Intent(context, OrderFixProgressActivity.class);
                // The progress screen gets the current orderId under "order_id" together with a
                // fixed title string.
                Bundle bundle = new Bundle();
                bundle.putString("order_id", orderId);
                bundle.putString("title", "维修订单流程");
                intent.putExtras(bundle);
                startActivity(intent);


                break;
            default:
                break;
        }
    }

    /**
     * i is the start position in the list passed as "images" and must be between 0 and 3 to match
     * the four entries added below. A toast is shown before the viewer starts.
     */
    private void openImageViewer(int i) {
        ToastUtil.show("进入图片查看器");
        imageUrls =new ArrayList<>();
        imageUrls.add(UrlConstant.BASE_IMAGE_URL + "D002211762_720_4703635975364371706319.jpg");
        imageUrls.add(UrlConstant.BASE_IMAGE_URL + "D002211762_720_4704635975364371706319.jpg");
        imageUrls.add(UrlConstant.BASE_IMAGE_URL + "D002211762_720_4705635975364371706319.jpg");
        imageUrls.add(UrlConstant.BASE_IMAGE_URL + "D002211762_720_4707635975364371706319.jpg");
        Intent intent = new Intent(this, ShowImageActivity.class);
        intent.putExtra("position", i);
        intent.putStringArrayListExtra("images", imageUrls);
        startActivity(intent);
    }

    /**
     * Only writes a debug log; orderState is not used and no view changes.
     */
    @Override
    public void updateView(String orderState) {
        LogUtil.debug("updateView");

    }

    @Override
    public void setPresenter(OrderFixDetailPresenter presenter) {
        // Replaces whatever presenter Dagger injected.
        this.presenter = presenter;
    }


}
