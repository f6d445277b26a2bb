/*
 * Shows the maintenance goods for the request handed over by the previous screen. The user ticks
 * goods and sets quantities, the screen keeps a running total, and it forwards a trimmed request
 * to MaintainCommitActivity. The MaintainCommitRequest read from the intent is the shared state.
 * showGoods stores the goods list in it, and buildItems turns that list into header and goods rows
 * in ll_content. collectSelection later writes each row's quantity back by matching view order to
 * list order. The select-all box and the item boxes drive each other through listeners, and the
 * touching flag decides which side leads.
 */
package com.garlatro.mmmanager.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.model.response.MaintainCommodityResponse;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.util.ToastHelper;
import com.garlatro.mmmanager.view.itemview.MaintainCommodityItemView;
import com.garlatro.mmmanager.view.itemview.GoodsModel;
import com.garlatro.mmmanager.view.itemview.MaintainTypeItemView;
import com.garlatro.mmmanager.view.itemview.GroupModel;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.mmmanager.publish.inject.DaggerPublishComponent;
import com.garlatro.mmmanager.publish.inject.PublishModule;
import com.garlatro.mmmanager.net.ManagerNetWork;
import com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter;
import com.garlatro.netlib.MecNetCallBackWithEntity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

public class MaintainCommodityActivity extends BaseActivity implements PublishContract.MaintainCommodityView {

    @BindView(R.id.titleView)
    CommonTitleView titleView;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.cb_all)
    CheckBox cb_all;

    @BindView(R.id.tv_total_cost)
    TextView tv_total_cost;

    private static final String TAG = "MaintainCommodityActivity";

    @Inject
    MaintainCommodityPresenter presenter;

    /**
     * Only set when the intent carries extras under key commitRequest; updateTitle and the goods
     * methods read it without a check, so the caller must always supply it.
     */
    MaintainCommitRequest commitRequest;

    /**
     * goodsList holds every group from the response as set by showGoods; selectedGoods is rebuilt
     * by collectSelection with only the groups whose quantities add up to more than zero.
     */
    ArrayList<MaintainCommitRequest.Sub> goodsList;
    ArrayList<MaintainCommitRequest.Sub> selectedGoods;

    /**
     * Request code for MaintainCommitActivity; only a RESULT_OK under this code closes this screen
     * in onActivityResult.
     */
    private final int REQUEST_CODE = 444;

    @Override
    protected int getLayoutId() {
        return R.layout.maintain_commodity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        initViews();
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Builds the component with this activity as both view and context and fills the presenter
        // field; initData calls presenter.getdata(), so it relies on this injection having already
        // run.
        DaggerPublishComponent.builder().contextModule(new ContextModule(this, this)).publishModule(new PublishModule(this)).build().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        readIntentExtras(); // initData runs inside super.onCreate, before initViews reads them
        presenter.getdata();
        // The goods of the chosen package come back into showGoods.
        ManagerNetWork.getInstance().maintain_getCommodity("" + commitRequest.getType(), commitRequest.getCar_id(), this, new MecNetCallBackWithEntity<MaintainCommodityResponse>() {
            @Override
            public void onSuccess(MaintainCommodityResponse response, String info) {
                showGoods(response);
            }
        }, this);
    }

    private void initViews() {
        // Extras must be read before updateTitle, which reads the request type straight away.
        readIntentExtras();
        updateTitle();

        // Both listeners go on the select-all box: the touch listener flags a user tap before the
        // resulting checked change reaches allCheckListener.
        cb_all.setOnCheckedChangeListener(allCheckListener);
        cb_all.setOnTouchListener(allTouchListener);
    }

    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            commitRequest = bundle.getParcelable("commitRequest");
        }
    }

    private void updateTitle() {
        // Types 1 and 2 match TYPE_SMALL and TYPE_BIG in MaintainPublishActivity; any other value
        // leaves the title from the layout unchanged.
        int type = commitRequest.getType();
        if (type == 1) {
            titleView.setTitleText("小保养列表");
        } else if (type == 2) {
            titleView.setTitleText("大保养列表");
        }
    }

    private void showGoods(MaintainCommodityResponse response) {
        // The list must be stored in the request before buildItems runs, because buildItems reads
        // the groups from the request, not from this field.
        goodsList = response.generateList();
        commitRequest.setGoodsInfo(goodsList);

        ArrayList<Object> items = buildItems();
        // Rows are added in list order, one header per group followed by its goods;
        // collectSelection depends on this order to map rows back to list positions.
        for (Object obj : items) {
            if (obj instanceof GroupModel) {
                GroupModel groupModel = (GroupModel) obj;
                MaintainTypeItemView view = new MaintainTypeItemView(context, groupModel);
                ll_content.addView(view);
            } else if (obj instanceof GoodsModel) {
                GoodsModel goodsModel = (GoodsModel) obj;
                MaintainCommodityItemView itemView = new MaintainCommodityItemView(context, goodsModel);
                // Only goods rows get listeners; both a quantity edit and a tick change recompute
                // the total.
                itemView.setOnNumberChangeListener(numberChangeListener);
                itemView.setOnCheckedChangeListener(itemCheckListener);
                itemView.setOnTouchListener(itemTouchListener);
                ll_content.addView(itemView);
            }
        }
        calculateTotalCost();
        // performClick toggles cb_all as a tap would, so allCheckListener pushes the new state to
        // every goods row. Because touching is still false here, each row change also resyncs the
        // box.
        cb_all.performClick();//手动触发一次
    }

    /**
     * 建立UI组装模型
     */
    private ArrayList<Object> buildItems() {
        // Example: two groups holding two goods and one goods give [group, goods, goods, group,
        // goods]; every goods row starts at quantity "1" and unticked.
        ArrayList<Object> items = new ArrayList<>();

        ArrayList<MaintainCommitRequest.Sub> commodities = commitRequest.getGoodsInfo();
        for (MaintainCommitRequest.Sub sub : commodities) {
            GroupModel group = new GroupModel();
            group.setName(sub.getName());
            group.setNotice(sub.getNotice());
            group.setPrice(sub.getPrice());
            items.add(group);

            ArrayList<MaintainCommitRequest.Sub2> goodsList = sub.getList();
            for (MaintainCommitRequest.Sub2 goodsItem : goodsList) {
                GoodsModel goodsModel = new GoodsModel();
                goodsModel.setPrice(goodsItem.getPrice());
                goodsModel.setPic(goodsItem.getPic());
                goodsModel.setNumber("1");
                goodsModel.setChecked(false);
                goodsModel.setName(goodsItem.getGoods_name());
                items.add(goodsModel);
            }
        }

        return items;
    }

    /**
     * 采集选中的商品数据
     */
    private void collectSelection() {
        // Walks rows in order. A header advances the group index and resets the item index, so
        // rows [header, goods, goods, header, goods] map to (0,0), (0,1), (1,0). The indices
        // are taken against goodsList, which keeps every group in the order the rows were built.
        int goodsGroupPos = -1;//商品分组索引位置
        int goodsItemPos = -1;//商品项索引位置
        int childCount = ll_content.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = ll_content.getChildAt(i);
            if (view instanceof MaintainTypeItemView) {
                goodsGroupPos++;
                goodsItemPos = -1;
            } else if (view instanceof MaintainCommodityItemView) {
                goodsItemPos++;
                MaintainCommodityItemView itemView = (MaintainCommodityItemView) view;
                // Unticked goods get quantity 0 rather than being removed, so the positions of
                // later goods in the same group stay valid.
                if (itemView.isChecked()) {
                    int number = itemView.getNumber();
                    goodsList.get(goodsGroupPos).getList().get(goodsItemPos).setNums(number);
                } else {
                    goodsList.get(goodsGroupPos).getList().get(goodsItemPos).setNums(0);
                }
            }
        }

        //把选择数量为0的商品项过滤掉
        //处理commitRequest中的相应数据
        selectedGoods = new ArrayList<>();
        for (MaintainCommitRequest.Sub subModele : goodsList) {
            selectedGoods.add(subModele);
        }
        // Removal works on whole groups only: a group with quantities 2 and 0 stays, still holding
        // its zero item, while a group with 0 and 0 is dropped.
        Iterator<MaintainCommitRequest.Sub> it = selectedGoods.iterator();
        while (it.hasNext()) {
            MaintainCommitRequest.Sub model = it.next();

            int totalQuantity = 0;
            ArrayList<MaintainCommitRequest.Sub2> list = model.getList();
            for (MaintainCommitRequest.Sub2 goodsItem : list) {
                int num = goodsItem.getNums();
                totalQuantity += num;
            }
            if (totalQuantity == 0) {
                it.remove();
            }
        }

        // Replaces the request's goods with the filtered list, which goNext then parcels for the
        // next screen.
        commitRequest.setGoodsInfo(selectedGoods);
    }

    /**
     * Each quantity change recomputes the whole total from the rows instead of adjusting the old
     * value.
     */
    MaintainCommodityItemView.OnNumberChangeListener numberChangeListener = new MaintainCommodityItemView.OnNumberChangeListener() {
        @Override
        public void onNumberChange() {
            calculateTotalCost();
        }
    };

    private void calculateTotalCost() {
        // Sums price times quantity over ticked rows only, then rounds half up to two places. For
        // example, price "12.5" at quantity 3 gives 37.5, shown as "37.50", and no ticked rows
        // gives "0.00". goNext parses this text back, so it must stay a plain number.
        float totalCost = 0;

        int childCount = ll_content.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = ll_content.getChildAt(i);
            if (child instanceof MaintainCommodityItemView) {
                MaintainCommodityItemView itemView = (MaintainCommodityItemView) child;
                if (itemView.isChecked()) {
                    String priceString = itemView.getPrice();
                    // Float.parseFloat throws NumberFormatException if a row's price text is not
                    // numeric.
                    float price = Float.parseFloat(priceString);
                    int number = itemView.getNumber();
                    float cost = price * number;
                    totalCost += cost;
                }
            }
        }
        Log.i(TAG, "caculateTotalCost: totalCost= " + totalCost);
        BigDecimal bigDecimal = new BigDecimal(totalCost);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        String s = bigDecimal.toString();
        tv_total_cost.setText(s);
    }

    CompoundButton.OnCheckedChangeListener itemCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            calculateTotalCost();
            // If touching is true, the change came from the select-all cascade and the box is left
            // alone. Otherwise the box is resynced to whether every row is now ticked.
            if (!touching) {
                updateCheckAllState();
            }
        }
    };

    /**
     * Becomes true when the user touches the select-all box and false when a goods row is touched;
     * it starts false, so the initial performClick cascade also resyncs the box.
     */
    boolean touching = false;

    CompoundButton.OnCheckedChangeListener allCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            Log.i(TAG, "onCheckedChanged: ");
            switch (buttonView.getId()) {
                case R.id.cb_all:
                    // The box's new state is pushed to every goods row; each row's own listener
                    // then refreshes the total.
                    if (isChecked) {
                        int childCount = ll_content.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = ll_content.getChildAt(i);
                            if (view instanceof MaintainCommodityItemView) {
                                MaintainCommodityItemView itemView = (MaintainCommodityItemView) view;
                                itemView.setChecked(true);
                            }
                        }
                    } else {
                        int childCount = ll_content.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View view = ll_content.getChildAt(i);
                            if (view instanceof MaintainCommodityItemView) {
                                MaintainCommodityItemView itemView = (MaintainCommodityItemView) view;
                                itemView.setChecked(false);
                            }
                        }
                    }
                    break;
            }
        }
    };

    View.OnTouchListener allTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Log.i(TAG, "onTouch: ");
            touching = true;
            // Returning false lets the touch continue to the checkbox, so the toggle still
            // happens, after the flag is set.
            return false;
        }
    };

    View.OnTouchListener itemTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Also returns false, so the row keeps handling the touch itself once the flag is
            // cleared.
            touching = false;
            return false;
        }
    };

    private void updateCheckAllState() {
        if (isAllChecked()) {
            // The listener is detached while syncing so that setting cb_all does not run
            // allCheckListener. That listener would force every row to the box's state and undo
            // the single change the user just made.
            cb_all.setOnCheckedChangeListener(null);
            cb_all.setChecked(true);
            cb_all.setOnCheckedChangeListener(allCheckListener);
        } else {
            cb_all.setOnCheckedChangeListener(null);
            cb_all.setChecked(false);
            cb_all.setOnCheckedChangeListener(allCheckListener);
        }

    }

    private boolean isAllChecked() {
        // Stops at the first unticked goods row; with no goods rows at all it returns true.
        boolean allChecked = true;
        int childCount = ll_content.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = ll_content.getChildAt(i);
            if (view instanceof MaintainCommodityItemView) {
                MaintainCommodityItemView itemView = (MaintainCommodityItemView) view;
                if (!itemView.isChecked()) {
                    allChecked = false;
                    break;
                }
            }
        }
        return allChecked;
    }

    @OnClick(R.id.btn_next)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                goNext();
                break;
        }
    }

    private void goNext() {
        String totalCostString = tv_total_cost.getText().toString();
        float totalCost = Float.parseFloat(totalCostString);
        // The displayed total decides whether anything is selected: "0.00" parses to 0, so only
        // the toast appears and the request is left untouched.
        if (totalCost <= 0) {
            ToastHelper.getInstance(context).show("请选择保养项目");
        } else {
            // collectSelection must run before the request is parcelled, since it writes the
            // quantities and drops the empty groups.
            collectSelection();
            Intent intent = new Intent(context, MaintainCommitActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("commitRequest", commitRequest);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Passes success back to MaintainPublishActivity, which finishes on RESULT_OK as well,
            // so the whole flow closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void updateView(String current) {
        LogUtil.log("当前" + current);
    }

    @Override
    public void setPresenter(MaintainCommodityPresenter presenter) {
        // Replaces the injected presenter with the one passed in.
        this.presenter = presenter;
    }
}
