/*
 * Screen for linking one driver to devices. The driver's name, phone and id arrive as intent
 * extras, and a device picker is launched for a result. The returned list fills the adapter, and a
 * parallel list of id strings is rebuilt from it. deviceList and deviceIds must stay
 * index-aligned, because deleting a row removes the same index from both. Finishing sends the ids
 * to bindDriverDevices and closes with RESULT_OK on success.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.device.adapter.DriverEditAdapter;
import com.garlatro.mmmanager.device.entity.DeviceItemInfoEntity;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import dataaccess.ApiClient;

/**
 * 司机管理关联设备页面
 */
public class AssociatedApparatusActivity extends BaseActivity implements DriverEditAdapter.OnDeleteListener {
    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    private AlertDialog dialog = null;
    private AlertDialog.Builder dialogBuilder = null;
    private String name;
    private String phone;
    private String personId;
    private List<DeviceItemInfoEntity> deviceList;
    private DriverEditAdapter adapter;
    /**
     * Index i here matches index i of deviceList. This list is sent back to the picker as its
     * preselection and is what gets submitted.
     */
    private ArrayList<String> deviceIds;

    @Override
    protected void initView() {
        super.initView();
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        personId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTextName.setText(name);
        mTextPhone.setText(phone);
        // deviceIds is created here, so bindDevices and onActivityResult rely on initListener
        // having run first.
        deviceIds = new ArrayList<>();
        adapter = new DriverEditAdapter(this, this);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setNestedScrollingEnabled(false);
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mXRecyclerView.setPullRefreshEnabled(false);
        // Pull-to-refresh is off; the list changes only through the picker result and through
        // deletions.
        mXRecyclerView.setNoMore(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 从设备选择页返回后刷新列表
        if (deviceList != null) {
            adapter.setItems(deviceList);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.text_associated_apparatus, R.id.btn_finish, R.id.text_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.text_phone:
                UiUtil.dialPhone(context, mTextPhone.getText().toString());
                break;
            case R.id.text_associated_apparatus:
                Intent intent = new Intent(context, MultiSelectDeviceActivity.class);
                // The current ids are passed only when the list is non-empty, so on first open the
                // picker gets no MACHINE_ID extra.
                if (deviceIds != null && deviceIds.size() > 0) {
                    intent.putStringArrayListExtra("MACHINE_ID", deviceIds);
                }
                // 1110 is the request code that onActivityResult checks for.
                startActivityForResult(intent, 1110);
                break;
            case R.id.btn_finish:
                bindDevices();
                break;
        }
    }

    /**
     * 绑定设备
     */
    private void bindDevices() {
        // With no linked devices, no request is sent and the user only sees a toast.
        if (deviceIds.size() == 0) {
            ToastUtil.showToast("请先关联设备！");
            return;
        }
        ApiClient.getInstance().bindDriverDevices(context, personId, deviceIds, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                ToastUtil.showToast("关联设备成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure the screen stays open with the current selection, so the user can
                // retry.
                ToastUtil.showToast(msg);
            }
        }, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_associated_apparatus;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and a null intent leave both lists untouched.
        if (requestCode == 1110 && resultCode == RESULT_OK) {
            if (data == null) return;
            // The picker's result replaces the whole selection rather than merging with it. For
            // example, picking devices with ids 7 and 9 gives deviceIds ["7", "9"] in list order.
            deviceList = (List<DeviceItemInfoEntity>) data.getSerializableExtra("back_data");
            if (deviceList.size() == 0) {
                deviceIds.clear();
                deviceList.clear();
            } else {
                deviceIds.clear();
                for (DeviceItemInfoEntity entity : deviceList) {
                    Log.e("ids", entity.getId());
                    deviceIds.add("" + entity.getId());
                }
            }
            adapter.setItems(deviceList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDelete(final int position) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.logout_confirm_hint, null);
        TextView title = (TextView) view.findViewById(R.id.text_title);
        TextView hintText = (TextView) view.findViewById(R.id.text_hint);
        title.setText("解除关联");
        hintText.setText("是否解除司机与设备的关联？");
        // dialogBuilder comes from onCreate and is reused; each call gives it a fresh view and
        // builds a new dialog.
        dialogBuilder.setView(view);
        // The dialog is not cancelable, so it closes only through its cancel or confirm button.
        dialogBuilder.setCancelable(false);
        dialog = dialogBuilder.create();
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceIds.remove(position - 1);
                deviceList.remove(position - 1);
                adapter.notifyItemRemoved(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);
        // The builder is created here, after super.onCreate, and onDelete depends on it existing.
        dialogBuilder = new AlertDialog.Builder(context);
    }
}
