/*
 * Shows the user's party-A address book as a paged, pull-to-refresh list and returns the entry the
 * user picks to the caller as an activity result. loadAddressBook is the one method that fetches a
 * page. Refresh, add, save and delete all reset page to 1 and call it. Its success callback marks
 * the entry whose id matches the caller's partner id, prepends a new row of view type 1 in add
 * mode, and then passes the list to the adapter. When the list is empty, a new entry is typed into
 * the empty view and posted at once. Picking an entry, by tap or by the adapter's select action,
 * puts it under EXTRA_ADDRESS_BOOK and finishes.
 */
package com.garlatro.mmmanager.accounttools;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import callbacks.RecyclerListAdapter;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.adapter.AddressBookAdapter;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.AddressBookListEntity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import api.ApiRequests;

import java.util.ArrayList;
import java.util.List;

public class AddressBookOfPartyA extends BaseActivity implements RecyclerListAdapter.OnItemClickListener, AddressBookAdapter.OnAddressBookActionListener {


    /**
     * Result key under which the chosen AddressBookEntity is returned with RESULT_OK.
     */
    public static final String EXTRA_ADDRESS_BOOK = "ADDRESS_BOOK";
    /**
     * Intent key for the id of the entry to show as checked when the list loads.
     */
    public static final String EXTRA_PARTNER_ID = "PARTNER_ID";

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    @BindView(R.id.rv)
    XRecyclerView rv;
    private AddressBookAdapter adapter;
    /**
     * Page to request next; reset to 1 for a full reload and, after each successful load, replaced
     * by the page value in the response.
     */
    private int page = 1;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    /**
     * On refresh it reloads from page 1. On load-more it requests nothing while page is 1 or less
     * and just ends the footer; otherwise it requests the page last reported by the server, e.g.
     * after a response whose page is 3, load-more fetches page 3.
     */
    XRecyclerView.LoadingListener refreshListener = new XRecyclerView.LoadingListener() {

        @Override
        public void onRefresh() {

            page = 1;
            loadAddressBook();
        }

        @Override
        public void onLoadMore() {
            if (page <= 1) {
                rv.loadMoreComplete();
                return;
            }

            loadAddressBook();
        }
    };
    /**
     * True from an add click on a non-empty list until the next successful load, which consumes it
     * by prepending the new row; add clicks are ignored meanwhile.
     */
    private boolean addMode = false;
    /**
     * Adapter index of the row checked through onItemClick, or -1 when none; kept together with
     * selectedEntity.
     */
    private int selectedPosition = -1;
    private AddressBookEntity selectedEntity;
    private String partnerId;

    /**
     * Starts the picker for a result with the caller's request code; the result carries the chosen
     * entry under EXTRA_ADDRESS_BOOK.
     */
    public static void startForResult(Activity activity, String partnerId, int requestCode) {
        Intent start = new Intent(activity, AddressBookOfPartyA.class);
        start.putExtra(EXTRA_PARTNER_ID, partnerId);
        activity.startActivityForResult(start, requestCode);
    }

    /**
     * Fragment variant; it always uses request code 1, so the fragment's onActivityResult sees 1.
     */
    public static void startFromFragment(Fragment fragment, String partnerId) {
        Intent start = new Intent(fragment.getContext(), AddressBookOfPartyA.class);
        start.putExtra(EXTRA_PARTNER_ID, partnerId);
        fragment.startActivityForResult(start, 1);
    }

    @Override
    protected void initData() {
        super.initData();

        // partnerId stays null when the extra is missing or empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(EXTRA_PARTNER_ID)))
            partnerId = getIntent().getStringExtra(EXTRA_PARTNER_ID);

        loadAddressBook();

    }

    private void loadAddressBook() {

        // The response's list is changed in place, by the checked flag and the inserted row,
        // before it is handed to the adapter.
        ApiRequests.getInstance().fetchAddressBooks(context, page, new ResponseCallback<BaseResponse<AddressBookListEntity>>() {
            @Override
            public void onSuccess(BaseResponse<AddressBookListEntity> response, String msg) {
                // Both footer states are ended first so the list stops its spinners whichever
                // action started the load.
                rv.refreshComplete();
                rv.loadMoreComplete();
                // Old rows are cleared only for page 1, so a later page reaches setData without a
                // clear.
                if (adapter != null && page == 1)
                    adapter.clearData();
                // Ids are collected in list order so indexOf gives the position of the entry whose
                // id equals partnerId; with duplicate ids only the first one is checked.
                List<Object> ids = new ArrayList<>();
                ids.clear();
                for (AddressBookEntity entity : response.getData().getThisList()) {
                    ids.add(entity.getId());
                }
                if (ids.contains(partnerId)) {
                    int index = ids.indexOf(partnerId);
                    response.getData().getThisList().get(index).setChecked(true);
                }
                // The row is inserted at index 0 only after the id scan, so it cannot shift the
                // checked index found above.
                if (addMode) {
                    addMode = false;
                    AddressBookEntity entity = new AddressBookEntity();
                    entity.setViewType(1);
                    response.getData().getThisList().add(0, entity);
                }
                // An empty load-more page leaves the rows already shown.
                if (page == 1 || !response.getData().getThisList().isEmpty())
                    adapter.setData(response.getData().getThisList());
                // The server's page value becomes the next request's page, which onLoadMore tests.
                page = response.getData().getPage();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the list and page are left as they were; only the spinners stop and
                // the message is shown.
                rv.refreshComplete();
                rv.loadMoreComplete();
                ToastUtil.showToast(msg);
            }
        }, this);

    }


    @Override
    protected void initListener() {
        super.initListener();
        // loadAddressBook's success path calls adapter.setData, so it relies on the adapter
        // created here; this activity also receives the adapter's edit, delete, save and select
        // actions.
        adapter = new AddressBookAdapter(context, this);
        adapter.setEmptyView(mLlEmpty);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setLoadingListener(refreshListener);
        rv.setAdapter(adapter);
        adapter.setItemClickListener(this);

    }

    @OnClick({R.id.btn_back, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_back:
                finish();
                break;

            // With no rows, the form inside the empty view is read and saved at once; with rows,
            // add mode is set and page 1 reloaded so a new row appears at the top.
            case R.id.add:
                if (addMode) return;
                if (adapter.getData() == null || adapter.getData().size() <= 0) {
                    EditText name = (EditText) mLlEmpty.findViewById(R.id.name);
                    EditText tel = (EditText) mLlEmpty.findViewById(R.id.tel);
                    EditText address = (EditText) mLlEmpty.findViewById(R.id.address);
                    AddressBookEntity entity = new AddressBookEntity();
                    // Name and phone are required, and each missing one shows a toast and returns
                    // before any request; address may be empty.
                    if (TextUtils.isEmpty(name.getText().toString())) {
                        ToastUtil.showToast("请填写甲方");
                        return;
                    }
                    if (TextUtils.isEmpty(tel.getText().toString())) {
                        ToastUtil.showToast("请填写电话");
                        return;
                    }
                    entity.setMobile(tel.getText().toString());
                    entity.setName(name.getText().toString());
                    entity.setAddress(address.getText().toString());

                    // The logged-in user's uid and token travel on the entity itself for
                    // updatePartner.
                    entity.setUid(MMApplication.getInstance().getLoginInfos().getUid());
                    entity.setToken(MMApplication.getInstance().getLoginInfos().getToken());

                    ApiRequests.getInstance().updatePartner(context, entity, new ResponseCallback<BaseResponse<Object>>() {
                        @Override
                        public void onSuccess(BaseResponse<Object> response, String msg) {
                            // Success reloads from page 1 so the new entry takes the place of the
                            // empty view.
                            page = 1;
                            loadAddressBook();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            ToastUtil.showToast(msg);
                        }
                    }, this);
                } else {
                    addMode = true;
                    // Scrolls to the top because the new row is inserted at index 0 of page 1.
                    rv.scrollToPosition(0);
                    page = 1;
                    loadAddressBook();
                }
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.address_book_of_party_a;
    }

    /**
     * 编辑甲方信息
     */
    @Override
    public void onAddressBookEdit(AddressBookEntity entity, int pos) {

        // Inserts the given entity into the adapter right after the row at pos; no request is made
        // here.
        DebugLog.logVerbose("onEdit" + pos);
        adapter.add(pos + 1, entity);

    }

    @Override
    public void onAddressBookDelete(AddressBookEntity entity, int pos) {
        // Deletion is by id only; the list reloads once the server confirms.
        deletePartner(entity.getId());
    }

    @Override
    public void onAddressBookSave(final AddressBookEntity entity, int pos) {
        // Sends the entry with the current login's uid and token; success reloads from page 1,
        // failure only shows the message.
        entity.setUid(MMApplication.getInstance().getLoginInfos().getUid());
        entity.setToken(MMApplication.getInstance().getLoginInfos().getToken());

        ApiRequests.getInstance().updatePartner(context, entity, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String msg) {
                page = 1;
                loadAddressBook();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    /**
     * 已选择的甲方信息
     */
    @Override
    public void onAddressBookSelected(AddressBookEntity entity) {

        // Returns the entry as given with RESULT_OK, without touching its checked flag.
        Intent ret = new Intent();
        ret.putExtra(EXTRA_ADDRESS_BOOK, entity);
        setResult(Activity.RESULT_OK, ret);
        finish();

    }

    /**
     * Deletes the entry with this id on the server, then reloads page 1.
     */
    private void deletePartner(String id) {
        ApiRequests.getInstance().deletePartner(context, id, new ResponseCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response, String msg) {
                page = 1;
                loadAddressBook();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showToast(msg);
            }
        }, this);
    }


    /**
     * Example: with selectedPosition -1, tapping row 3 checks it, sets selectedPosition to 3 and
     * finishes with that entry. Tapping the already selected row flips its flag instead, and if
     * that unchecks it, the selection is cleared and the screen stays open. Tapping a different
     * row unchecks the previously selected one first.
     */
    @Override
    public void onItemClick(int position) {

        if (selectedPosition == position) {
            selectedEntity = (AddressBookEntity) adapter.getData().get(position);
            selectedEntity.setChecked(!selectedEntity.isChecked());
            if (!selectedEntity.isChecked()) {
                selectedEntity = null;
                selectedPosition = -1;
            }
        } else {
            if (selectedPosition != -1)
                ((AddressBookEntity) adapter.getData().get(selectedPosition)).setChecked(false);
            selectedPosition = position;
            selectedEntity = (AddressBookEntity) adapter.getData().get(position);
            selectedEntity.setChecked(true);
        }
        // Redraws every row, since up to two rows changed their check state.
        adapter.notifyDataSetChanged();

        // Any remaining selection ends the screen immediately with that entry as the result.
        if (selectedEntity != null) {
            Intent ret = new Intent();
            ret.putExtra(EXTRA_ADDRESS_BOOK, selectedEntity);
            setResult(Activity.RESULT_OK, ret);
            finish();
        }

    }
}
