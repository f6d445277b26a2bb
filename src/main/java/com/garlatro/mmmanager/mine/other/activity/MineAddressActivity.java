/*
 * Lists the user's shipping addresses and opens MineAddAddressActivity to add or edit one. After
 * injection in initListener, initData asks the presenter to load the list, which arrives through
 * showAddressList and fills the adapter. Pull-to-refresh and successful returns from the add or
 * edit screen trigger the same load. The adapter gets the item click and checkbox listeners. Items
 * carry the address id in their views' content description and the full AddressInfo in the view
 * tag.
 */
package com.garlatro.mmmanager.mine.other.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.other.adapter.AddressAdapter;
import com.garlatro.mmmanager.mine.other.entity.AddressInfo;
import com.garlatro.mmmanager.mine.other.entity.MineAddressModel;
import com.garlatro.library.util.DialogManager;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import contract.MineAddressContract;
import injection.DaggerMineComponent;
import injection.MineModule;
import mine.presenter2.AddressPresenter;

import java.util.List;

import javax.inject.Inject;

public class MineAddressActivity extends BaseActivity implements MineAddressContract.AddressView {

    @Inject
    AddressPresenter presenter;

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;

    @BindView(R.id.btn_go)
    Button mBtnGo;

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    @BindView(R.id.xRecyclerView)
    XRecyclerView xRecyclerView;

    private AddressAdapter adapter;

    /**
     * The two codes tell add and edit apart, but onActivityResult reloads the list for either.
     */
    private final int REQUEST_ADD = 40;
    private final int REQUEST_EDIT = 50;

    @BindView(R.id.btn_add_address)
    Button btn_add_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showMessage(R.color.color_36373F);

        initAdapter();

        // Starts the same add flow as btn_add_address, with REQUEST_ADD, so a successful save
        // reloads the list.
        mBtnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MineAddAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADD);
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The presenter is used by initData and by every listener, so injection must happen before
        // them.
        DaggerMineComponent.builder().
                appModule(new DependencyModule(this, this)).
                mineModule(new MineModule(this)).
                build().
                injectAddress(this);
    }



    @Override
    protected void initData() {
        super.initData();
        presenter.loadAddressList();
    }

    @Override
    public void setPresenter(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }

    @Override
    public void showAddressList(MineAddressModel model) {
        xRecyclerView.refreshComplete();
        List<AddressInfo> list = model.getAddress_list();
        // A null or empty list hides the bottom add button. The adapter still receives the list as
        // given, and the empty view set in initAdapter covers display.
        if(list!=null && !list.isEmpty()){
            btn_add_address.setVisibility(View.VISIBLE);
        }else {
            btn_add_address.setVisibility(View.GONE);
        }
        adapter.setAddresses(list);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        adapter = new AddressAdapter(this, itemClickListener, checkListener);
        xRecyclerView.setAdapter(adapter);
        // XRecyclerView shows mLlEmpty in place of the rows when the adapter has no items.
        xRecyclerView.setEmptyView(mLlEmpty);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Paging is off, so onLoadMore has no work; refresh reloads the whole list.
        xRecyclerView.setLoadingMoreEnabled(false);
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                presenter.loadAddressList();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
            if (ischecked) {
                // The adapter stores the address id as the button's content description, and the
                // cast expects a String. Checking makes that address the default; unchecking unsets
                // the default.
                String addrId = (String) compoundButton.getContentDescription();
                presenter.setDefaultAddress(addrId);
            } else {
                presenter.unsetDefaultAddress();
            }
        }
    };

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            switch (id) {
                case R.id.tv_delete:
                    // final so the dialog callback can read the id after this click has returned.
                    // The presenter is called only if the dialog's confirm button is pressed.
                    final String addressId = (String) view.getContentDescription();
                    DialogManager.getInstance(context).showConfirm("确定", "确定删除该地址?", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            presenter.deleteAddress(addressId);
                        }
                    });
                    break;
                case R.id.tv_eidt:
                    // The tag holds the whole AddressInfo, which startEdit passes on so the form
                    // can pre-fill.
                    AddressInfo addressInfo = (AddressInfo) view.getTag();
                    startEdit(addressInfo);
                    break;
            }
        }
    };

    @OnClick({R.id.btn_add_address})
    void onBtnClick() {
        Intent intent = new Intent(context, MineAddAddressActivity.class);
        startActivityForResult(intent, REQUEST_ADD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and any result other than RESULT_OK, leave the list as it is.
        if (requestCode != REQUEST_ADD && requestCode != REQUEST_EDIT) {
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        presenter.loadAddressList();
    }

    private void startEdit(AddressInfo addressInfo) {
        Intent intent = new Intent(context, MineAddAddressActivity.class);
        Bundle data = new Bundle();
        // The key "data" must match what MineAddAddressActivity.fillFromAddress reads, and
        // AddressInfo must be Serializable to travel in the bundle.
        data.putSerializable("data", addressInfo);
        intent.putExtras(data);
        startActivityForResult(intent, REQUEST_EDIT);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_address;
    }
}
