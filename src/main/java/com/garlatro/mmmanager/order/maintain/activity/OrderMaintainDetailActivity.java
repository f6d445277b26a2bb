/*
 * Shows one maintenance order. onCreate takes the status and order id from the launching intent,
 * shows them, then fetches the order detail asynchronously through Retrofit. On a successful reply
 * it fills the contact, time and address fields, picks the action buttons to show from the status
 * code, and builds one price block per goods entry. A tap on the order section opens the progress
 * screen for the same order id. Dagger supplies the presenter in injectDependencies, and loadData
 * asks it for data separately from the direct request.
 */
package com.garlatro.mmmanager.order.maintain.activity;

import android.content.Intent;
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

import com.alibaba.fastjson.JSON;
import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.UrlConstant;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.model.request.OrderMaintainDetailRequest;
import com.garlatro.mmmanager.model.response.OrderMaintainDetailResponse;
import com.garlatro.mmmanager.order.fix.activity.OrderFixProgressActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.view.itemview.PriceSumModel;
import com.garlatro.mmmanager.view.itemview.PriceSumItemView;
import com.garlatro.response.BaseResponse;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.net.RetrofitConnection;
import com.garlatro.mmmanager.order.inject.DaggerOrderComponent;
import com.garlatro.mmmanager.order.inject.OrderModule;
import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the detail view contract, so it can be given a presenter and receive refresh
 * messages.
 */
public class OrderMaintainDetailActivity extends BaseActivity implements MaintainContract.OrderMaintainDetailView{

    @BindView(R.id.tv_orderStatus)
    TextView tv_orderStatus;

    @BindView(R.id.tv_order_id)
    TextView tv_order_id;

    @BindView(R.id.tv_order_idbottom)
    TextView tv_order_idbottom;

    //工程师信息
    @BindView(R.id.img_engineer_icon)
    ImageView img_engineer_icon;

    @BindView(R.id.tv_engineer_name)
    TextView tv_engineer_name;

    @BindView(R.id.tv_engineer_machine)
    TextView tv_engineer_machine;

    @BindView(R.id.tv_engineer_system)
    TextView tv_engineer_system;

    @BindView(R.id.tv_engineer_phone)
    TextView tv_engineer_phone;

    @BindView(R.id.tv_engineer_jobtime)
    TextView tv_engineer_jobtime;

    @BindView(R.id.tv_engineer_memo)
    TextView tv_engineer_memo;

    @BindView(R.id.tv_machine_name)
    TextView tv_machine_name;

    @BindView(R.id.tv_machine_type)
    TextView tv_machine_type;

    @BindView(R.id.img_machine_icon)
    ImageView img_machine_icon;

    @BindView(R.id.tv_frame_num)
    TextView tv_frame_num;

    @BindView(R.id.tv_maketimedown)
    TextView tv_maketimedown;

    //联系电话
    @BindView(R.id.tv_linktel)
    TextView tv_linktel;

    //创建时间
    @BindView(R.id.tv_maketime)
    TextView tv_maketime;

    //联系人
    @BindView(R.id.tv_linkman)
    TextView tv_linkman;

    @BindView(R.id.tv_memo)
    TextView tv_memo;

    @BindView(R.id.layout_maintain_type)
    LinearLayout layout_maintain_type;

    @BindView(R.id.tv_maintain_type)
    TextView tv_maintain_type;

    @BindView(R.id.layout_call_service)
    RelativeLayout layout_call_service;

    //实际价格
    @BindView(R.id.tv_reality_money)
        TextView tv_fix_allmoney;
    //材料费用
    @BindView(R.id.tv_good_money)
        TextView tv_good_money;
    //工时费用
    @BindView(R.id.tv_fix_money)
        TextView tv_fix_money;


    @BindView(R.id.tv_machine_address)
    TextView tv_machine_address;

    //服务订单创建时间
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    //维修价格
    @BindView(R.id.ll_price_sum)
    LinearLayout ll_price_sum;
    @BindView(R.id.ll_detail_order_parent)
    LinearLayout ll_detail_order_parent;

    //按钮的显示
    @BindView(R.id.btn_check_accept)
    Button btn_check_accept;

    @BindView(R.id.btn_appraise)
    Button btn_appraise;

    @BindView(R.id.btn_del_order)
    Button btn_del_order;

    @BindView(R.id.btn_call_engineer)
    Button btn_call_engineer;

    @BindView(R.id.btn_goto_pay)
    Button btn_goto_pay;

    @BindView(R.id.btn_call_service)
    Button btn_call_service;


    /**
     * This is taken from the intent extra "tv_orderID" in onCreate and reused when opening the
     * progress screen. It is null if that extra is absent.
     */
    private String orderId;

    private Call<BaseResponse<OrderMaintainDetailResponse>> detailCall;

    @Inject
    OrderMaintainDetailPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.order_maintain_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(R.color.color_36373F);

        // The maintenance type row is switched on here, whatever the layout's starting visibility.
        layout_maintain_type.setVisibility(View.VISIBLE);

        // A missing extra yields null, which TextView.setText shows as an empty field.
        String orderStatusStr= getIntent().getStringExtra("tv_orderStatus");
        orderId = getIntent().getStringExtra("tv_orderID");

        tv_orderStatus.setText(orderStatusStr);
        tv_order_id.setText(orderId);


        initEmptyViews();

        //订单信息
        requestOrderDetail(orderId);

    }

    /*
          注入。自己指定Module
         */
    @Override
    protected void initInjector() {
        DaggerOrderComponent.builder()
                .contextModule(new ContextModule(context, this))
                .orderModule(new OrderModule(this))
                .build()
                .inject(this);

    }
    @Override
    protected void loadData() {
        // This presenter request runs in addition to the direct call made in onCreate. Its
        // argument is the literal string "json".
        presenter.maintain_order_detail("json");
    }

    /**
     * 获取详情页面的数据
     *
     * @param order_id
     */
    private void requestOrderDetail(String order_id) {
        // The request object carries only the order id. fastjson serialises it to a JSON string,
        // which is passed to getMaintainOrderDetail.
        OrderMaintainDetailRequest orderMaintainDetailRequest = new OrderMaintainDetailRequest();
        orderMaintainDetailRequest.setOrder_id(order_id);
        String orderMaintainJsonBody = JSON.toJSONString(orderMaintainDetailRequest);
        Call<BaseResponse<OrderMaintainDetailResponse>> call = RetrofitConnection.getIRetrofitImpl().maintain_order_detail(orderMaintainJsonBody);
        detailCall = call;
        // enqueue runs the call off the main thread. On Android, Retrofit delivers onResponse and
        // onFailure on the main thread, which lets these callbacks touch views directly.
        call.enqueue(new Callback<BaseResponse<OrderMaintainDetailResponse>>() {
            @Override
            public void onResponse(Call<BaseResponse<OrderMaintainDetailResponse>> call, Response<BaseResponse<OrderMaintainDetailResponse>> response) {
                Log.d("OrderMaintainDetail","保养订单详情页数据请求，返回实体");
                BaseResponse<OrderMaintainDetailResponse> Response = response.body();
                // Only a non-null body with status 200 updates the screen. Any other reply is
                // dropped silently, with no toast.
                if (Response != null && Response.getStatus() == 200) {
                    //返回的数据实体
                    OrderMaintainDetailResponse OrderData = Response.getData();
                    // getData and getOrderInfo must both return non-null here, since their results
                    // are used without checks.
                    OrderMaintainDetailResponse.OrderInfoBean orderInfo = OrderData.getOrderInfo();
                    //服务商品列表
                    ArrayList<OrderMaintainDetailResponse.GoodsInfoBean> goods_list = (ArrayList<OrderMaintainDetailResponse.GoodsInfoBean>) OrderData.getGoodsInfo();
                    String linkman = orderInfo.getLinkman(); //联系人
                    String linktel=orderInfo.getLinktel();  //联系电话
                    String memo=orderInfo.getMemo();        //服务描述
                    String maketimecreate=orderInfo.getMaketime(); //订单创建时间
                    // status must be non-null, because updateButtons calls equals on it.
                    String status = orderInfo.getStatus();       //订单状态
                    String address=orderInfo.getAddr();          //联系地址

                    //根据状态，显示下面的按钮
                    updateButtons(status);

                    //设置联系人信息 详情页面
                    //秒级时间戳转换成Date对象
                    Date date = new Date(Long.parseLong( maketimecreate + "000"));
                    //创建SimpleDateFormat对象实例并定义好转换格式
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    //格式化并返回
                    String maketime_str =sdf.format(date);
                    // maketimecreate is a timestamp in seconds, turned into milliseconds by
                    // appending three zeros; for example, "12" becomes 12000 ms. A null or
                    // non-numeric value makes parseLong throw NumberFormatException. The date is
                    // formatted as yyyy-MM-dd in the device's default time zone.
                    tv_maketime.setText(maketime_str);
                    tv_linkman.setText(linkman);
                    tv_linktel.setText(linktel);
                    tv_memo.setText(memo);
                    // Every comma is removed, not replaced by a space, so "A,B" becomes "AB".
                    // address must be non-null.
                    String machine_address = address.replace(",", "");
                    tv_machine_address.setText(machine_address);

                    //设置价格总结信息
                    buildPriceSummary(goods_list);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<OrderMaintainDetailResponse>> call, Throwable t) {
                // This runs only when the call itself fails, for example on a network error. A
                // reply with a non-200 status never reaches it.
                if (call.isCanceled()) {
                    return;
                }
                ToastUtil.show("加载数据失败");
            }
        });
    }
    /**
     * 加载机器的头像
     *
     * @param v
     */
    private void loadMachineIcon(String v) {
        // The file name v is appended to a fixed base address, and the result is loaded into the
        // machine image view.
        String imageUrl = UrlConstant.getBaseUrl() + "upload/" + v;
        ImageLoader.with(this)
                .load(imageUrl)
                .into(img_machine_icon);

    }


    /**
     * 根据列表数据动态构建价格总结模块
     *
     * @param item_list
     */
    private void buildPriceSummary(ArrayList<OrderMaintainDetailResponse.GoodsInfoBean> item_list) {
        // A null or empty list adds nothing. Otherwise each goods entry gets its own PriceSumItemView
        // appended to ll_price_sum. Nothing is removed first, so a second call adds every block
        // again.
        if (item_list != null && item_list.size() != 0) {
            for (int i = 0; i < item_list.size(); i++) {
                PriceSumModel priceSumModel = new PriceSumModel();

                // The header row uses fixed column labels and is rebuilt for each block.
                PriceSumModel.Sub title = new PriceSumModel.Sub();
                title.setName("商品名称");
                title.setCount("数量");
                title.setPrice("价格");

                ArrayList<PriceSumModel.Sub> items = new ArrayList<PriceSumModel.Sub>();


                OrderMaintainDetailResponse.GoodsInfoBean priceItem = item_list.get(i);
                String item_name = priceItem.getName();
                priceItem.getPrice();
                List<OrderMaintainDetailResponse.GoodsInfoBean.Sub> priceItem_list = priceItem.getList();
                // getList must be non-null. An empty list gives a block with only the header and
                // title.
                int size = priceItem_list.size();
                for (int j = 0; j < size; j++) {
                    PriceSumModel.Sub item = new PriceSumModel.Sub();
                    item.setName(priceItem_list.get(j).getGoods_name());
                    // nums is turned into text by string concatenation, so 3 becomes "3".
                    item.setCount((priceItem_list.get(j).getNums())+"");
                    item.setPrice(priceItem_list.get(j).getPrice());
                    items.add(item);
                }
                priceSumModel.setHeader(title);
                priceSumModel.setItems(items);
                // For example, an entry named "A" gets the title "A(一个工时）".
                priceSumModel.setTitle((item_name + "(一个工时）"));


                PriceSumItemView priceSumView = new PriceSumItemView(context, priceSumModel);
                ll_price_sum.addView(priceSumView);

            }
        }
    }

    /*
        根据订单状态，显示对应的权限按钮
     */
    private void updateButtons(String status) {
        // status must be non-null. Codes "0", "2" and "7" show delete and restyle the
        // call-engineer button. Code "1" hides call-engineer and shows delete. Code "5" restyles
        // call-engineer and shows check-accept. Code "6" shows appraise. Any other code leaves the
        // buttons as the layout set them. Nothing is reset first, so the result depends on the
        // layout's starting visibility.
        if (status.equals("0")) {
            btn_del_order.setVisibility(View.VISIBLE);
            styleCallEngineerButton();

        } else if (status.equals("1")) {
            //隐藏呼叫工程师，显示删除订单按钮
            btn_call_engineer.setVisibility(View.GONE);
            btn_del_order.setVisibility(View.VISIBLE);

        } else if (status.equals("2")) {
            styleCallEngineerButton();
            btn_del_order.setVisibility(View.VISIBLE);

        } else if (status.equals("5")) {
            styleCallEngineerButton();
            btn_check_accept.setVisibility(View.VISIBLE);

        } else if (status.equals("6")) {
                btn_appraise.setVisibility(View.VISIBLE);

        } else if (status.equals("7")) {
            styleCallEngineerButton();
            btn_del_order.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 呼叫工程师按钮样式
     */
    private void styleCallEngineerButton() {
        // Only the look of the button changes; its visibility is left as it is.
        btn_call_engineer.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_order_fix_btn_border));
        btn_call_engineer.setTextColor(0xff333333);
    }

    private void initEmptyViews() {

    }


    @OnClick({R.id.ll_detail_order_parent})
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens OrderFixProgressActivity with the order id and a fixed title in a Bundle. The
            // order id may be null if the launching intent lacked it.
            case R.id.ll_detail_order_parent:

                Intent intent = new Intent(context, OrderFixProgressActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("order_id",this.orderId);
                bundle.putString("title","保养订单流程");
                intent.putExtras(bundle);

                OrderMaintainDetailActivity.this.startActivity(intent);
                break;

        }
    }


    @Override
    public void updateView(String msg) {
        // This only logs the message; nothing is reloaded.
        LogUtil.log("我要刷新界面" + msg);
    }

    @Override
    public void setPresenter(OrderMaintainDetailPresenter p) {
        presenter = p;
    }

    @Override
    protected void onDestroy() {
        if (detailCall != null) {
            detailCall.cancel();
        }
        super.onDestroy();
    }

}
