/*
 * Shows one driver's name, phone number and linked devices, fetched once from ApiClient using the
 * id passed under DRIVER_ID_KEY. The title's right button opens EditActivity for that driver. An
 * OK return from EditActivity is passed on as this activity's own RESULT_OK and the screen closes,
 * so the caller can reload.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import dataaccess.ApiClient;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.device.adapter.DriverAddDeviceAdapter;
import com.garlatro.mmmanager.device.entity.DriverDetailEntity;
import com.garlatro.mmmanager.util.UiUtil;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

public class DriverDetailsActivity extends BaseActivity {

    @BindView(R.id.titleView)
    CommonTitleView mTitleView;
    @BindView(R.id.text_name)
    TextView mTextName;
    @BindView(R.id.text_phone)
    TextView mTextPhone;
    @BindView(R.id.xRecyclerView)
    XRecyclerView mXRecyclerView;
    private DriverAddDeviceAdapter adapter;
    /**
     * Extra key shared with DriverManagementActivity and EditActivity for carrying the driver id.
     */
    public static final String DRIVER_ID_KEY = "DRIVER_ID";
    private String driverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage(R.color.color_36373F);
        mTitleView.setBtnRightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EditActivity.class);
                // driverId is set in initViews, which runs right after these listeners are
                // attached, so it is in place before any click.
                intent.putExtra(DRIVER_ID_KEY,driverId);
                startActivityForResult(intent, 33);
            }
        });

        // 点击电话
        mTextPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials whatever number is shown; before the detail loads, that is the layout's
                // initial text.
                UiUtil.dialPhone(context, mTextPhone.getText().toString());
            }
        });
        initViews();
    }

    private void initViews() {
        // Read before loadDetail because the request sends it; it is null when the extra is
        // missing.
        driverId = getIntent().getStringExtra(DRIVER_ID_KEY);
        loadDetail();
        adapter = new DriverAddDeviceAdapter(this);
        mXRecyclerView.setAdapter(adapter);
        mXRecyclerView.setNestedScrollingEnabled(false); // 禁止嵌套滑动
        mXRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With pull-to-refresh off, the device rows only change when loadDetail succeeds.
        mXRecyclerView.setPullRefreshEnabled(false);
        mXRecyclerView.setNoMore(false);
    }

    private void loadDetail() {
        ApiClient.getInstance().getDriverDetail(context, driverId, new ResponseCallback<BaseResponse<DriverDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<DriverDetailEntity> response, String desc) {
                // Views are filled only for status 200 with non-null details, and any other
                // response leaves them unchanged. The device list is optional, so name and phone
                // still show without it.
                if (response.getStatus() == 200 && response.getData().getDetails() != null) {
                    mTextName.setText(response.getData().getDetails().getName());
                    mTextPhone.setText(response.getData().getDetails().getMobile());
                    if (response.getData().getDevices() != null) {
                        // Called after setEntities so the new rows are drawn.
                        adapter.setEntities(response.getData().getDevices());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_driver_details;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed returns are ignored.
        if (resultCode != RESULT_OK){
            return;
        }

        // Only an OK return from the edit screen (request 33) is reported upward and closes this
        // screen; DriverManagementActivity opens this screen with request 22 and reloads its list
        // on that OK.
        if (requestCode ==33){
            setResult(RESULT_OK);
            finish();
        }
    }
}
