/*
 * Runs the bookkeeping screen: a pull-to-refresh list of account records under a header with net
 * assets, income, outlay and record count. loadRecords fetches one page through ApiRequests. On
 * success it fills the header on page 1, swaps the shown list and stores the returned page number
 * that load-more uses next. Deleting a row asks for confirmation, sends the delete request and
 * reloads from page 1. Opening a detail or the entry screen uses request codes 11, 12 and 13, and
 * a RESULT_OK from any of them also reloads page 1.
 */
package com.garlatro.mmmanager.accounttools;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import callbacks.ItemViewHolder;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.adapter.AccountToolsAdapter;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordItemEntity;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordListEntity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.util.AmountFormatter;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.RecordItemDecoration;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class AccountToolsActivity extends BaseActivity implements AccountToolsAdapter.AccountActionListener {

    /**
     * These views are assigned by AccountToolsActivity_ViewBinding from their layout ids.
     */
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * 查看更多账单
     */
    @BindView(R.id.btn_see_more)
    LinearLayout mBtnSeeMore;
    /**
     * 净资产
     */
    private TextView tvNetAssets;
    /**
     * 收入
     */
    private TextView tvIncome;
    /**
     * 支出
     */
    private TextView tvOutlay;
    private RelativeLayout billLayout;
    /**
     * 账单总数
     */
    private TextView tvBillCount;

    private View hintView;
    private AlertDialog confirmDialog = null;
    private AlertDialog.Builder dialogBuilder = null;

    private AccountToolsAdapter adapter;
    private RecordItemDecoration decoration;
    private List<AccountRecordItemEntity> records;
    /**
     * Holds the page value from the last successful response. Load-more requests that page only
     * while it is above 1, so 1 means there is nothing more to load.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_tools;
    }

    @Override
    protected void initView() {
        super.initView();
        records = new ArrayList<>();
        dialogBuilder = new AlertDialog.Builder(context);
        adapter = new AccountToolsAdapter(context, this);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The group decoration starts with the same empty list and is handed each new list in
        // loadRecords.
        mXRecyclerView.addItemDecoration(decoration = new RecordItemDecoration(this, records)
                .setGroupHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 34, getResources().getDisplayMetrics()))
                .setGroupBackground(Color.parseColor("#FFFFFF"))
                .setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()))
                .setTextColor(Color.parseColor("#999999"))
                .setDividerHeight(2));
        mXRecyclerView.setLoadingListener(loadingListener);
        initHeader();
        mXRecyclerView.setAdapter(adapter);
        mBtnSeeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Logs the app's large memory class, in megabytes, under the tag memory; it does not
            // affect the screen.
            int myMemory = activityManager.getLargeMemoryClass();
            Log.e("memory", myMemory + "");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load is a refresh of page 1, which also fills the header totals.
        loadRecords(1, true);
    }

    private void initHeader() {
        // Inflated against the content view so its layout params resolve, but not attached;
        // XRecyclerView takes it as a header at the end of this method.
        View headView = getLayoutInflater().inflate(R.layout.account_tools_head, (ViewGroup) findViewById(android.R.id.content), false);
        tvNetAssets = (TextView) headView.findViewById(R.id.tv_net_assets);
        tvIncome = (TextView) headView.findViewById(R.id.tv_income);
        tvOutlay = (TextView) headView.findViewById(R.id.tv_outlay);
        TextView tvRemember = (TextView) headView.findViewById(R.id.btn_remember);
        TextView btnBill = (TextView) headView.findViewById(R.id.btn_bill);
        billLayout = (RelativeLayout) headView.findViewById(R.id.rl_bill);
        tvBillCount = (TextView) headView.findViewById(R.id.tv_bill_no);
        TextView btnAllBill = (TextView) headView.findViewById(R.id.btn_all_bill);

        tvRemember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 13 makes onActivityResult reload the list when the entry screen
                // returns RESULT_OK.
                startActivityForResult(new Intent(context, InComeOutLayActivity.class), 13);
            }
        });
        btnBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsActivity.start(context);
            }
        });
        btnAllBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatisticsActivity.start(context);
            }
        });
        mXRecyclerView.addHeaderView(headView);
    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh always restarts at page 1.
            resetPage();
            loadRecords(1, true);
        }

        @Override
        public void onLoadMore() {
            // When page is 1 there is no further page, so the loading indicator is just stopped.
            if (page > 1) {
                loadRecords(page, false);
            } else {
                mXRecyclerView.loadMoreComplete();
            }
        }
    };

    private void resetPage() {
        page = 1;
    }

    /**
     * 根据页数加载账单列表
     *
     * @param page
     */
    private void loadRecords(final int page, final boolean isRefresh) {
        ApiRequests.getInstance().fetchAccountRecords(context, page, new ResponseCallback<BaseResponse<AccountRecordListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AccountRecordListEntity> result, String msg) {
                if (isRefresh) {
                    mXRecyclerView.refreshComplete();
                } else {
                    mXRecyclerView.loadMoreComplete();
                }
                // records is replaced by this response's items, not accumulated, so only an empty
                // refresh shows the empty view.
                records = result.getData().getThisList();
                if (isRefresh && (null == records || records.isEmpty())) {
                    billLayout.setVisibility(View.GONE);
                    mLlEmpty.setVisibility(View.VISIBLE);
                } else {
                    mLlEmpty.setVisibility(View.GONE);
                    billLayout.setVisibility(View.VISIBLE);
                }
                // This is the page parameter, not the field. Header totals come only with page 1.
                // The server sends them as strings, which must parse as numbers because
                // Double.valueOf throws NumberFormatException otherwise.
                if (page == 1) {
                    if (!TextUtils.isEmpty(result.getData().getTotal())) {//净资产
                        tvNetAssets.setText(AmountFormatter.formatNumber(Double.valueOf(result.getData().getTotal()), false));
                    }
                    if (!TextUtils.isEmpty(result.getData().getIncome())) {//收入
                        tvIncome.setText(AmountFormatter.formatNumber(Double.valueOf(result.getData().getIncome()), false));
                    }
                    if (!TextUtils.isEmpty(result.getData().getExpend())) {//支出
                        tvOutlay.setText(AmountFormatter.formatNumber(Double.valueOf(result.getData().getExpend()), false));
                    }
                    if (!TextUtils.isEmpty(result.getData().getCount())) {//账单数量
                        // The count is shown with the unit 笔 appended, for example "12笔".
                        tvBillCount.setText(result.getData().getCount() + "笔");
                    }
                }
                // This is the stored field, not the parameter. It is still 1 after a refresh or
                // reset and is only overwritten at the end of this method. So a refresh clears the
                // old rows first, and a load-more of page 2 does not.
                if (adapter != null && AccountToolsActivity.this.page == 1) {
                    adapter.clearData();
                }
                // An empty load-more page leaves the rows already shown.
                if (isRefresh || (null != records && !records.isEmpty())) {
                    decoration.setData(records);
                    if (adapter != null) adapter.setData(records);
                }
                AccountToolsActivity.this.page = result.getData().getPage();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure page is left unchanged, so the next load-more asks for the same page
                // again.
                if (isRefresh) {
                    mXRecyclerView.refreshComplete();
                } else {
                    mXRecyclerView.loadMoreComplete();
                }
                ToastUtil.showToast(msg);
            }
        }, AccountToolsActivity.this);
    }

    /**
     * Drops repeated strings in place while keeping first-seen order: [a, b, a] becomes [a, b].
     */
    private void removeDuplicates(List<String> list) {
        LinkedHashSet<String> set = new LinkedHashSet<String>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    /**
     * 删除账单
     *
     * @param holder
     * @param id
     */
    @Override
    public void onDelete(final ItemViewHolder holder, final String id, final int position) {
        // A new hint view is inflated for each delete and set on the shared builder, replacing the
        // earlier one. setCancelable(false) leaves the two buttons as the only way to close the
        // dialog.
        hintView = getLayoutInflater().inflate(R.layout.logout_confirm_hint, null);
        TextView tvTitle = (TextView) hintView.findViewById(R.id.text_title);
        TextView tvLogoutHint = (TextView) hintView.findViewById(R.id.text_hint);
        tvTitle.setText("提示");
        tvLogoutHint.setText("是否删除这条记账记录");
        dialogBuilder.setView(hintView);
        dialogBuilder.setCancelable(false);
        confirmDialog = dialogBuilder.create();
        hintView.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        hintView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.dismiss();
                // The request is sent only after the user confirms; cancel just closes the dialog.
                deleteRecord(holder, id, position);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onItemClick(AccountRecordItemEntity info) {
        // Without a network a toast is shown and nothing opens; a record with no id is ignored.
        if (!isNetworkAvailable()) {
            ToastUtil.showToast(getString(R.string.string_net_err));
            return;
        }
        String id = info.getId();
        if (id == null) return;
        //跳转详情页,1代表支出
        if (info.getType().equals("1")) {
            Intent intent = new Intent(context, OutLayDetailActivity.class);
            intent.putExtra("id", id);
            startActivityForResult(intent, 11);
        } else {
            Intent intent = new Intent(context, IncomeDetailActivity.class);
            intent.putExtra("id", id);
            startActivityForResult(intent, 12);
        }
    }

    /**
     * 删除某条账单
     *
     * @param holder
     * @param id
     * @param position
     */
    private void deleteRecord(final ItemViewHolder holder, final String id, final int position) {
        ApiRequests.getInstance().deleteAccountRecord(context, id, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> result, String msg) {
                ((SwipeMenuLayout) holder.itemView).quickClose();
                ToastUtil.showToast("删除成功");
                // The whole list and header are reloaded from page 1 rather than removing the row
                // locally.
                resetPage();
                loadRecords(1, true);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast is shown; the swipe menu stays open and the list is
                // unchanged.
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns leave the list as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        // All three codes lead to the same full reload from page 1.
        switch (requestCode) {
            case 11://支出详情
            case 12://收入详情
            case 13://记账
                resetPage();
                loadRecords(1, true);
                break;
            default:
                break;
        }
    }
}
