/*
 * Builds the order summary screen. Once the view exists, it styles the title bar and sends eight
 * asynchronous requests: four for repair orders and four for maintenance orders, one for each
 * status code from 0 to 3. Each successful callback stores the returned list in the shared
 * OrderFixManage singleton, in the bucket for its order kind and status. For codes 1 to 3 it also
 * writes the list size onto the matching badge button. Clicking a summary button opens the repair
 * or maintenance activity, with the same status code as an int extra named "page".
 */
package com.garlatro.mmmanager.order;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.model.response.OrderFixResponse;
import com.garlatro.mmmanager.model.response.OrderMaintainResponse;
import com.garlatro.mmmanager.order.fix.OrderFixManage;
import com.garlatro.mmmanager.order.fix.activity.OrderFixActivity;
import com.garlatro.mmmanager.order.maintain.activity.OrderMaintainActivity;
import com.garlatro.mmmanager.view.NotificationButton;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.AreaRequestClient;

import java.util.ArrayList;

public class OrderMainFragment extends BaseFragment {
    @BindView(R.id.titleView)
    CommonTitleView commonTitleView;
    @BindView(R.id.btn_fix_all)
    Button btn_fix_all;
    @BindView(R.id.nb_fix_todo)
    public NotificationButton nb_fix_todo;
    @BindView(R.id.nb_fix_doing)
    public NotificationButton nb_fix_doing;
    @BindView(R.id.nb_fix_finish)
    public NotificationButton nb_fix_finish;
    @BindView(R.id.btn_maintain_all)
    Button btn_maintain_all;
    @BindView(R.id.nb_maintain_todo)
    public NotificationButton nb_maintain_todo;
    @BindView(R.id.nb_maintain_doing)
    public NotificationButton nb_maintain_doing;
    @BindView(R.id.nb_maintain_finish)
    public NotificationButton nb_maintain_finish;
    @BindView(R.id.btn_market_all)
    Button btn_market_all;
    @BindView(R.id.nb_market_topay)
    Button nb_market_topay;
    @BindView(R.id.nb_market_tosend)
    NotificationButton nb_market_tosend;
    @BindView(R.id.nb_market_toreceive)
    NotificationButton nb_market_toreceive;

    /**
     * Layout resource for this fragment. The binding class looks up every bound id in it and
     * throws if one is missing or has the wrong view type.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.order_main;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Title setup and loading both touch bound view fields, so they run here, after the view
        // has been created and handed to the superclass.
        super.onViewCreated(view, savedInstanceState);
        initTitleView();
        loadOrderCounts();
    }

    /**
     * Sends eight independent requests, status codes 0 through 3 for each order kind. None waits
     * on another, so the badges can fill in any order as replies arrive.
     */
    private void loadOrderCounts(){
        loadFixOrders(0);
        loadFixOrders(1);
        loadFixOrders(2);
        loadFixOrders(3);
        loadMaintainOrders(0);
        loadMaintainOrders(1);
        loadMaintainOrders(2);
        loadMaintainOrders(3);
    }

    // type: 0 all, 1 to do, 2 in progress, 3 finished
    private void loadFixOrders(final int type) {
        // The status code is sent as a string, so type 2 goes out as "2". The fragment itself is
        // passed as the last argument, next to the callback.
        AreaRequestClient.getInstance().requestFixOrders("" + type, context, new ResponseCallback<BaseResponse<OrderFixResponse>>() {

           @Override
            public void onSuccess(BaseResponse<OrderFixResponse> response, String msg) {
                // Only status 200 is handled. A null response or any other status leaves the
                // cached lists and badges exactly as they were.
                if (response!=null && response.getStatus() == 200){

                    // The cast requires getRepair_list to return an ArrayList at runtime, not just
                    // some List.
                    ArrayList<OrderFixResponse.Sub> custom_list = (ArrayList<OrderFixResponse.Sub>)response.getData().getRepair_list();
                   // An empty or absent list is skipped entirely. The badge then keeps its
                   // previous number instead of dropping to zero.
                   if (custom_list != null && custom_list.size() != 0) {
                       // Type 0 only fills the all-orders cache and sets no badge, because the
                       // all-orders control is a plain Button.
                       if (type ==0){
                           OrderFixManage.getInstance().addDataToAllList(custom_list);
                       }else if (type ==1){
                           OrderFixManage.getInstance().addDataToTodoList(custom_list);
                           // The badge shows the list length: if 5 items come back for type 1, the
                           // to-do badge reads 5. invalidate() then asks for a redraw so the new
                           // number is drawn.
                           nb_fix_todo.setNumber(custom_list.size());
                           nb_fix_todo.invalidate();
                       }else if (type ==2){
                           OrderFixManage.getInstance().addDataToDoingList(custom_list);
                           nb_fix_doing.setNumber(custom_list.size());
                           nb_fix_doing.invalidate();
                       }else if (type ==3){
                           OrderFixManage.getInstance().addDataToDoneList(custom_list);
                           nb_fix_finish.setNumber(custom_list.size());
                           nb_fix_finish.invalidate();
                       }
                   }
               }
           }
       }, this);
    }

    /**
     * Same flow as loadFixOrders, for maintenance orders. It reads getThisList and fills the
     * maintain buckets of the same OrderFixManage singleton, so repair and maintenance data share
     * one store.
     */
    private void loadMaintainOrders(final int type) {
        AreaRequestClient.getInstance().requestMaintainOrders("" + type, context, new ResponseCallback<BaseResponse<OrderMaintainResponse>>() {

            @Override
            public void onSuccess(BaseResponse<OrderMaintainResponse> response, String msg) {
                if (response!=null && response.getStatus() == 200){

                    // As with repairs, the cast requires the returned list to be an ArrayList at
                    // runtime.
                    ArrayList<OrderMaintainResponse.Sub>  custom_list = (ArrayList<OrderMaintainResponse.Sub>)response.getData().getThisList();

                    // Empty or absent lists are skipped here too, leaving the maintenance badges
                    // unchanged.
                    if (custom_list != null && custom_list.size() != 0) {
                        if (type ==0){
                            OrderFixManage.getInstance().addDataToMaintainAllList(custom_list);
                        }else if (type ==1){
                            OrderFixManage.getInstance().addDataToMaintainTodoList(custom_list);
                            nb_maintain_todo.setNumber(custom_list.size());
                            nb_maintain_todo.invalidate();
                        }else if (type ==2){
                            OrderFixManage.getInstance().addDataToMaintainDoingList(custom_list);
                            nb_maintain_doing.setNumber(custom_list.size());
                            nb_maintain_doing.invalidate();
                        }else if (type ==3){
                            OrderFixManage.getInstance().addDataToMaintainDoneList(custom_list);
                            nb_maintain_finish.setNumber(custom_list.size());
                            nb_maintain_finish.invalidate();
                        }
                    }

                }
            }
        },this);
    }
    /**
     * Shows only the title text, in white at size 16 (scaled pixels by TextView's default unit),
     * and hides both side buttons.
     */
    private void initTitleView() {
        commonTitleView.titleText.setText("订单");
        commonTitleView.titleText.setTextColor(Color.WHITE);
        commonTitleView.titleText.setTextSize(16);
        commonTitleView.rightButton.setVisibility(View.GONE);
        commonTitleView.leftButton.setVisibility(View.GONE);
    }

    /**
     * Builds an explicit intent for the given activity and puts the status code in a Bundle under
     * the key "page". The receiving activity has to read that same key to pick its starting list.
     */
    private void startOrderActivity(Class<?> activity,int page) {
        Intent intent = new Intent(context, activity);
        Bundle bundle = new Bundle();
        bundle.putInt("page", page);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * One handler serves all eight clickable ids. Each page value matches the status codes used
     * when loading: 0 all, 1 to do, 2 in progress, 3 finished. For example, tapping the
     * maintenance in-progress badge opens OrderMaintainActivity with page 2.
     */
    @OnClick({R.id.btn_fix_all, R.id.nb_fix_todo, R.id.nb_fix_doing, R.id.nb_fix_finish, R.id.nb_maintain_todo, R.id.nb_maintain_doing, R.id.nb_maintain_finish, R.id.btn_maintain_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_fix_all:
                startOrderActivity(OrderFixActivity.class,0);
                break;
            case R.id.nb_fix_todo:
                startOrderActivity(OrderFixActivity.class,1);
                break;
            case R.id.nb_fix_doing:
                startOrderActivity(OrderFixActivity.class,2);
                break;
            case R.id.nb_fix_finish:
                startOrderActivity(OrderFixActivity.class,3);
                break;
            case R.id.btn_maintain_all:
                startOrderActivity(OrderMaintainActivity.class,0);
                break;
            case R.id.nb_maintain_todo:
                startOrderActivity(OrderMaintainActivity.class,1);
                break;
            case R.id.nb_maintain_doing:
                startOrderActivity(OrderMaintainActivity.class,2);
                break;
            case R.id.nb_maintain_finish:
                startOrderActivity(OrderMaintainActivity.class,3);
                break;
        }
    }

}
