/*
 * Shows the step list for one order: onCreate reads the title and order_id extras, puts them on
 * screen, attaches an adapter and requests the steps. The title text picks the request. The repair
 * request fills the adapter with the returned steps, while the maintenance request only logs and
 * shows a toast.
 */
package com.garlatro.mmmanager.order.fix.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.model.response.OrderFixProgressResponse;
import com.garlatro.mmmanager.order.fix.adapter.OrderFixProgressAdapter;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.AreaRequestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修订单流程
 *
 */
public class OrderFixProgressActivity extends BaseActivity {
    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;
    @BindView(R.id.tv_order_id)
    TextView tv_order_id;
    @BindView(R.id.listView)
    ListView listView;
    /**
     * Created in initProgress before the request starts, so the callback always has an adapter to
     * fill.
     */
    OrderFixProgressAdapter adapter;
    String orderId;
    /**
     * Set by initTitleBar and read by loadProgress to choose the request.
     */
    private String title;
    @Override
    protected int getLayoutId() {
        return R.layout.order_fix_progress ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // The order matters here. initTitleBar sets title, and initProgress then calls loadProgress,
        // which reads it. Swapping these two calls would hit a null title.
        initTitleBar();
        initProgress();
    }


    private void initTitleBar(){
        // Assumes the launching intent carries extras with a title key; getExtras returns null
        // when there are none, and this line then fails.
        title = getIntent().getExtras().getString("title");
        commonTitleView.titleText.setText(title);
        commonTitleView.titleText.setTextColor(Color.WHITE);
        commonTitleView.rightButton.setVisibility(View.GONE);
        commonTitleView.leftButton.setImageDrawable(getResources().getDrawable(R.mipmap.ic_order_fix_back));
    }


    private void initProgress(){
        orderId = getIntent().getExtras().getString("order_id");
        tv_order_id.setText(orderId);
        adapter = new OrderFixProgressAdapter(this);
        // The callback fills the same adapter object that is attached just below, and
        // notifyDataSetChanged redraws the list once rows arrive.
        loadProgress();
        listView.setAdapter(adapter);
    }

    private void loadProgress(){

        // An exact match on this title selects the repair request and the second string selects
        // the maintenance one; any other title sends no request and the list stays empty.
        if (title.equals("维修订单流程")){
            AreaRequestClient.getInstance().getRepairProgress(orderId,context , new ResponseCallback<BaseResponse<OrderFixProgressResponse>>() {
                @Override
                public void onSuccess(BaseResponse<OrderFixProgressResponse> body,String msg) {
                    Log.d("devuser", "维修流程网络获取");
                    if (body!=null){
                        OrderFixProgressResponse data = body.getData();
                        Log.d("devuser", "body.getData()"+body.getData());
                        List<OrderFixProgressResponse.Sub> sub= data.getRepair_process();
                        // The returned steps replace the adapter's rows, and notifyDataSetChanged
                        // below makes the ListView redraw them.
                        adapter.setData((ArrayList<OrderFixProgressResponse.Sub>) sub);
                        adapter.setProgress(0);
                        adapter.notifyDataSetChanged();
                    }
                }
            },this);
        }else if (title.equals("保养订单流程")){
            AreaRequestClient.getInstance().getMaintainProgress(orderId,context , new ResponseCallback<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> body,String msg) {
                    Log.d("devuser", "保养流程网络获取");
                    if (body!=null){
                        // The data is read only for the log line; nothing reaches the adapter in
                        // this branch.
                        body.getData();
                        Log.d("devuser", "body.getData()"+body.getData());
                        ToastUtil.show("保养流程网络获取待处理");

                    }
                }
            },this);
        }

    }
}
