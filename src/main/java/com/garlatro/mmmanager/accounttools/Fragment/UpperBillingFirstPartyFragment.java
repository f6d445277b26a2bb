/*
 * Lists the user's address-book entries ("first parties") in pages so one can be chosen as a
 * billing filter, and reports the choice to UpperBillingWindow through EventBus. initView sets the
 * adapter's empty view, its tap handling and the pull listener. loadAddressBooks requests the
 * current page, restores the entry stored in StatisticsActivity and takes the next page number
 * from the response. selectedParty is shared by taps, load results and the buttons, and the host
 * must be a StatisticsActivity.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.RecyclerListAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.StatisticsActivity;
import com.garlatro.mmmanager.accounttools.adapter.UpperBillingFirstPartyAdapter;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.AddressBookListEntity;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.UpperBillingWindow;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import org.greenrobot.eventbus.EventBus;

public class UpperBillingFirstPartyFragment extends BaseFragment {
    @BindView(R.id.rv)
    XRecyclerView rv;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.ok)
    TextView ok;
    /**
     * Set to 1 on refresh and then to the page number the server returns; load more only sends a
     * request while this value is above 1.
     */
    private int page = 1;
    private UpperBillingFirstPartyAdapter adapter;
    private AddressBookEntity selectedParty;

    @Override
    protected int getLayoutId() {
        return R.layout.upper_billing_window_device_or_a;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        adapter = new UpperBillingFirstPartyAdapter(context);

        // The adapter manages the empty view, and its icon and text are replaced so that the
        // shared layout reads as "no first party added yet".
        adapter.setEmptyView(mLlEmpty);
        ImageView emptyIcon = mLlEmpty.findViewById(R.id.icon);
        TextView emptyTitle = mLlEmpty.findViewById(R.id.title);
        emptyIcon.setImageResource(R.mipmap.a_empty_icon);
        emptyTitle.setText("你还没有添加甲方~");

        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setLoadingListener(loadMoreListener);
        rv.setAdapter(adapter);

        adapter.setItemClickListener(new RecyclerListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes the adapter's own data, so it always matches what is on
                // screen.
                AddressBookEntity firstParty = adapter.getData().get(position);
                selectedParty = firstParty;
                adapter.setSelectedAddress(selectedParty);

                // A tap that leaves the selected address unchecked undoes the selection so
                // selectedParty matches the adapter.
                if (adapter.getSelectedAddress().isChecked()) {
                    ok.setBackgroundColor(Color.parseColor("#48AE28"));
                    ok.setClickable(true);
                } else {
                    selectedParty = null;
                    adapter.setSelectedAddress((AddressBookEntity) null);
                }
            }
        });
    }

    /**
     * Created as a field initializer, so it already exists when initView hands it to the list.
     */
    XRecyclerView.LoadingListener loadMoreListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {
            page = 1;
            loadAddressBooks();
        }

        @Override
        public void onLoadMore() {
            if (page <= 1) {
                rv.loadMoreComplete();
            } else {
                loadAddressBooks();
            }
        }
    };

    @OnClick({R.id.close, R.id.ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ok:
                EventBusModel model = new EventBusModel(UpperBillingWindow.class, 1109, selectedParty);
                EventBus.getDefault().post(model);
                if (selectedParty == null) {
                    ((StatisticsActivity) context).setAddressBook((AddressBookEntity) null);
                }
                break;
            case R.id.close:
                EventBusModel model1 = new EventBusModel(UpperBillingWindow.class, 1110, selectedParty);
                EventBus.getDefault().post(model1);
                break;
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        loadAddressBooks();
    }

    private void loadAddressBooks() {
        ApiRequests.getInstance().fetchAddressBooks(context, page, new ResponseCallback<BaseResponse<AddressBookListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AddressBookListEntity> response, String msg) {
                // A success always calls refreshComplete, even for a load more; loadMoreComplete
                // is called only when the request fails.
                rv.refreshComplete();

                // The page check runs before page is updated from the response, so a refresh (page
                // 1) replaces the old rows while a later page is added to them.
                if (adapter != null && page == 1) {
                    adapter.clearData();
                }

                Object data = ((StatisticsActivity) context).getAddressBook();
                if (data instanceof AddressBookEntity) {
                    // The entry stored in the activity is matched by id in the new page, so that
                    // it stays highlighted and ok stays enabled after reloading.
                    for (AddressBookEntity mData : response.getData().getThisList()) {
                        if (TextUtils.equals(((AddressBookEntity) data).getId(), mData.getId())) {
                            adapter.setSelectedAddress(mData);
                            selectedParty = mData;
                            ok.setBackgroundColor(Color.parseColor("#48AE28"));
                            ok.setClickable(true);
                        }
                    }
                }
                adapter.setData(response.getData().getThisList());

                // The server's value becomes the page sent by the next load more. For example, if
                // it returns 3, the next pull requests page 3; if it returns 1, load more only
                // ends the spinner.
                page = response.getData().getPage();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Both spinner calls are made because this callback cannot tell whether a refresh
                // or a load more failed.
                rv.refreshComplete();
                rv.loadMoreComplete();
                ToastUtil.showToast(errorMsg);
            }
        }, this);
    }
}
