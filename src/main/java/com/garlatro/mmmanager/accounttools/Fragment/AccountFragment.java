/*
 * Shows a paged list of account records in an XRecyclerView and enables the income and outlay
 * buttons based on a device count fetched from the server. loadData sends two independent
 * requests. loadMachineCount sets button clickability, the empty text, the add-device button and
 * the hint row, while loadRecords fills the adapter. The field pageIndex is shared by the
 * refresh/load-more listener, the record callback and onActivityResult. It is set back to 1 before
 * a full reload and otherwise takes the page number each response reports. Detail and edit screens
 * are opened for a result, and an OK result reloads from page 1; an EventBus event reloads only
 * the device count.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.EditInComeActivity;
import com.garlatro.mmmanager.accounttools.EditOutLayActivity;
import com.garlatro.mmmanager.accounttools.IncomeDetailActivity;
import com.garlatro.mmmanager.accounttools.OutLayDetailActivity;
import com.garlatro.mmmanager.accounttools.adapter.AccountFragmentAdapter;
import com.garlatro.mmmanager.accounttools.entity.AccountRecordListEntity;
import com.garlatro.mmmanager.accounttools.entity.UseDeviceAmountEntity;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.common.EventData;
import com.garlatro.mmmanager.device.activity.DeviceAddActivity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AccountFragment extends BaseFragment {

    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    @BindView(R.id.btn_edit)
    TextView mBtnEdit;
    @BindView(R.id.ll_hint)
    LinearLayout mLlHint;
    @BindView(R.id.btn_income)
    ImageView mBtnIncome;
    @BindView(R.id.btn_outlay)
    ImageView mBtnOutlay;
    @BindView(R.id.tv_day)
    TextView mTvDay;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.btn_add_device)
    LinearLayout btnAddDevice;
    /**
     * Page requested by the next load-more. It starts at 1, resetPage sets it back to 1, and each
     * successful record response overwrites it with the page that response reports. A value of 1
     * or less makes load-more close without a request.
     */
    private int pageIndex = 1;
    private AccountFragmentAdapter adapter;
    /**
     * Count from the last usage response; 0 makes the income and outlay buttons unclickable and
     * shows the empty text and add-device button.
     */
    private int deviceNumber;
    /**
     * Second count from the same response; any value above 0 shows the hint row mLlHint.
     */
    private int oldDeviceNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so onAddOrDeleteDeviceEvent receives events for
        // the whole fragment lifetime, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Created before the click listener below is installed, because that listener reads rows
        // back through adapter.getData() by position.
        adapter = new AccountFragmentAdapter(context);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mXRecyclerView.setLoadingListener(loadingListener);
        mXRecyclerView.setAdapter(adapter);

        mXRecyclerView.setOnItemClickListener(new XRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opening a detail screen needs the network, so an offline tap only shows a toast
                // and opens nothing.
                if (!isNetworkAvailable()) {
                    ToastUtil.showToast(getString(R.string.string_net_err));
                    return;
                }
                String accountId = adapter.getData().get(position).getId();
                // A row without an id opens no screen.
                if (accountId == null) {
                    return;
                }
                // Type "1" opens outlay detail; every other type value opens income detail. The
                // request codes 110 and 120 must match the cases in onActivityResult, or returning
                // with OK reloads nothing.
                if (adapter.getData().get(position).getType().equals("1")) {
                    Intent intent = new Intent(context, OutLayDetailActivity.class);
                    intent.putExtra("id", accountId);
                    startActivityForResult(intent, 110);
                } else {
                    Intent intent = new Intent(context, IncomeDetailActivity.class);
                    intent.putExtra("id", accountId);
                    startActivityForResult(intent, 120);
                }
            }
        });

        mBtnEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);// 下划线
        mBtnEdit.getPaint().setAntiAlias(true);// 抗锯齿
        mBtnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        mBtnIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 11 here and 12 below are matched in onActivityResult; both buttons
                // are unclickable while deviceNumber is 0.
                startActivityForResult(new Intent(context, EditInComeActivity.class), 11);
            }
        });

        mBtnOutlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(context, EditOutLayActivity.class), 12);
            }
        });
        btnAddDevice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is requested, so returning from this screen reloads nothing by itself;
                // the device count is reloaded only through onAddOrDeleteDeviceEvent.
                startActivity(new Intent(context, DeviceAddActivity.class));
            }
        });

    }

    XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            // 下拉刷新到数据
            resetPage();
            // pageIndex is 1 after the reset, so the success callback clears the adapter before
            // adding the returned list.
            loadRecords(pageIndex, true);
        }

        @Override
        public void onLoadMore() {
            // 上拉加载更多
            if (pageIndex <= 1) {
                mXRecyclerView.loadMoreComplete();
            } else
                loadRecords(pageIndex, false);
        }
    };


    @Override
    public void loadData() {
        super.loadData();
        // Neither request waits for the other; their callbacks update different views.
        loadMachineCount();
        loadRecords(1, true);

    }

    private void loadMachineCount() {
        ApiRequests.getInstance().getMachineNumberUsage(context, new ResponseCallback<BaseResponse<UseDeviceAmountEntity>>() {
            @Override
            public void onSuccess(BaseResponse<UseDeviceAmountEntity> response, String msg) {

                deviceNumber = response.getData().getNumber();
                oldDeviceNumber = response.getData().getOldNumber();
                // Example: a response with number 0 and oldNumber 2 disables both entry buttons,
                // shows the empty text and add-device button, and also shows the hint row.
                if (deviceNumber == 0) {
                    mBtnIncome.setClickable(false);
                    mBtnOutlay.setClickable(false);
                    mTvEmpty.setVisibility(View.VISIBLE);
                    btnAddDevice.setVisibility(View.VISIBLE);
                } else {
                    mBtnIncome.setClickable(true);
                    mBtnOutlay.setClickable(true);
                    mTvEmpty.setVisibility(View.GONE);
                    btnAddDevice.setVisibility(View.GONE);
                }
                if (oldDeviceNumber > 0) {
                    mLlHint.setVisibility(View.VISIBLE);
                } else {
                    mLlHint.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(int status, String msg) {
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    /**
     * The isRefresh flag chooses which XRecyclerView indicator is closed on success and on
     * failure.
     */
    private void loadRecords(int page, final boolean isRefresh) {
        // Both branches close the indicator chosen by isRefresh first, so the spinner stops
        // whether the request succeeds or fails.
        ApiRequests.getInstance().fetchAccountRecords(context, page, new ResponseCallback<BaseResponse<AccountRecordListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AccountRecordListEntity> response, String msg) {
                if (isRefresh)
                    mXRecyclerView.refreshComplete();
                else
                    mXRecyclerView.loadMoreComplete();
                // Clearing depends on the field pageIndex when the response arrives, not on the
                // page argument. Any other value appends the returned list to what is already
                // shown.
                if (adapter != null && pageIndex == 1)
                    adapter.clearData();
                adapter.setData(response.getData().getThisList());
                // Stored after the rows are added; the next onLoadMore requests this page number.
                pageIndex = response.getData().getPage();
            }

            @Override
            public void onFailure(int status, String msg) {
                if (isRefresh)
                    mXRecyclerView.refreshComplete();
                else
                    mXRecyclerView.loadMoreComplete();
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddOrDeleteDeviceEvent(EventData.IsRefresh isRefresh) {
        // Only a true flag triggers a reload, and only the device count is fetched again; the
        // record list is left as it is.
        if (isRefresh.isRefresh) {
            loadMachineCount();
        }
    }

    /**
     * 重置页码
     */
    private void resetPage() {
        pageIndex = 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return leaves the list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 记收入、记支出、支出详情、收入详情返回后刷新
        switch (requestCode) {
            // These four codes match the ones passed to startActivityForResult above; any other
            // code is ignored.
            case 11:
            case 12:
            case 110:
            case 120:
                // Resetting first makes the success callback clear the old rows instead of
                // appending to them.
                resetPage();
                loadRecords(1, true);
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a fragment that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
