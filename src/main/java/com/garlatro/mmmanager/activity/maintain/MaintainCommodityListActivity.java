/*
 * Shows the parts for a maintenance job as an expanded two-level list, with a select-all box, a
 * total cost label and a commit button. onCreate reads the request parcel, sets the title from its
 * type, starts a network fetch for the items, and then builds the list adapter. When the fetch
 * callback receives the item list, it builds the adapter again. The activity also serves as the
 * adapter's checkbox and count callbacks.
 */
package com.garlatro.mmmanager.activity.maintain;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.adapter.MaintainCommodityListAdapter;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.model.response.MaintainCommodityResponse;
import com.garlatro.mmmanager.model.response.MaintainCommodityInfo;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.response.BaseResponse;
import com.garlatro.netlib.MecNetCallBack;

import java.util.List;

public class MaintainCommodityListActivity extends BaseActivity implements MaintainCommodityListAdapter.CheckInterface, MaintainCommodityListAdapter.ModifyCountInterface {

    @BindView(R.id.titleView)
    CommonTitleView titleView;
    @BindView(R.id.ex_list_view)
    ExpandableListView exListView;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_total_cost)
    TextView tvTotalCost;
    @BindView(R.id.btn_commit_order)
    Button btnCommitOrder;

    private MaintainCommodityListAdapter adapter;
    /**
     * Read from the launching intent's extras under the key "commitRequest". Its type chooses the
     * title, and its type and car id are sent with the fetch.
     */
    private MaintainCommitRequest commitRequest;
    private boolean isCbAll;
    /**
     * Starts at zero. It is meant to hold the summed price of the selected items.
     */
    private double totalPrice = 0.00;// 购买的商品总价
    private int totalCount = 0;// 购买的商品总数量
    /**
     * Set only by the fetch callback. The adapter is built from whatever this holds when
     * initEvents runs.
     */
    private List<MaintainCommodityInfo> mMaintainCommodityInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.maintain_commodity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        // Order matters: init_title and init_commodity both read commitRequest, so the bundle must
        // be read first.
        init_bundle();
        init_title();
        init_commodity();
        initEvents();
    }

    private void init_bundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commitRequest = bundle.getParcelable("commitRequest");
        }
    }

    private void init_title() {
        // Type 1 and type 2 each pick their own title text. Any other value leaves the title as
        // the layout defines it.
        int type = commitRequest.getType();
        if(type == 1) {
            titleView.setTitleText("小保养列表");
        }else if(type == 2){
            titleView.setTitleText("大保养列表");
        }
    }

    private void init_commodity() {
        // The numeric type is sent as its decimal string, so type 2 is sent as "2". The activity
        // is passed as the final argument alongside the callback.
        ManagerNetWork.getInstance().maintain_getCommodity("" + commitRequest.getType(), commitRequest.getCar_id(), context, new MecNetCallBack<BaseResponse<MaintainCommodityResponse>>() {
            @Override
            public void onSuccess(BaseResponse<MaintainCommodityResponse> response, String info) {
                MaintainCommodityResponse maintainCommodity = response.getData();
                // The response's thisList becomes the data source for the next adapter.
                mMaintainCommodityInfo = maintainCommodity.getThisList();
                // Builds a new adapter around the received list, replacing the one created during
                // onCreate.
                initEvents();
            }
        }, this);
    }

    private void initEvents() {
        // A new adapter is created on every call, so the callbacks and group expansion below are
        // set up again for it.
        adapter = new MaintainCommodityListAdapter(context,mMaintainCommodityInfo);
        adapter.setCheckInterface(this);// 关键步骤1：设置复选框接口
        adapter.setModifyCountInterface(this);// 关键步骤2:设置数量增减接口
        exListView.setAdapter(adapter);

        //关键步骤3:初始化时，将ExpandableListView以展开的方式呈现
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            exListView.expandGroup(i);
        }
    }

    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {

    }

    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {

    }

    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {

    }

}
