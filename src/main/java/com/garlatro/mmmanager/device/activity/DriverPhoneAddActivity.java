/*
 * Collects a driver's name and phone through a PickContactLayout, keeps the next button enabled
 * only while both are non-empty, and posts them with ApiClient.addDriver. Both text fields share
 * this activity as their TextWatcher, so every change to either one re-evaluates the button in
 * onTextChanged. On success, the intoType read in initView decides the next step: with 2001 the
 * screen only returns RESULT_OK, otherwise it also opens AssociatedApparatusActivity with the new
 * driver's name, phone and server id. Contact-picker results arrive in onActivityResult and are
 * handed to the layout. The presenter is filled in initListener through DeviceComponentImpl, or
 * replaced through setPresenter.
 */
package com.garlatro.mmmanager.device.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.device.entity.DriverIdEntity;
import com.garlatro.mmmanager.util.AnalyticsUtil;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;
import com.garlatro.netlib.ResponseCallback;
import com.garlatro.response.BaseResponse;

import contract.DeviceListContract;
import dataaccess.ApiClient;
import device.di.DeviceComponentImpl;
import device.module.DeviceModule;
import app.device.presenter.ModelPresenter;

import javax.inject.Inject;

public class DriverPhoneAddActivity extends BaseActivity implements TextWatcher,  DeviceListContract.ModelView {
  @BindView(value = R.id.titleView)
  CommonTitleView titleView;
  @BindView(value = R.id.pickContactLayout)
  PickContactLayout mPickContactLayout;
  @BindView(value = R.id.btn_next)
  TextView mBtnNext;
  @Inject
  ModelPresenter presenter;
  /**
   * Defaults to 0 when the launching intent has no "intoType" extra, which takes the branch that
   * opens the association screen after a successful add.
   */
  private int intoType;   //2001时只返回结果，不跳转关联设备页面

  @Override
  protected int getLayoutId() {
    return R.layout.activity_add_driver;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setStatusBarColor(R.color.color_36373F);
    // Registering one watcher on both fields means a change to either re-checks both values
    // together.
    mPickContactLayout.getEtContactName().addTextChangedListener(this);
    mPickContactLayout.getEtContactPhone().addTextChangedListener(this);

  }

  @Override
  protected void initView() {
    super.initView();
    intoType = getIntent().getIntExtra("intoType", 0);

  }

  @Override
  protected void initListener() {
    super.initListener();
    // Builds the injection graph with this activity passed as both arguments of DependencyModule,
    // then fills the @Inject presenter field.
    DeviceComponentImpl.builder()
        .deviceModule(new DeviceModule(this))
        .dependencyModule(new DependencyModule(this, this))
        .build()
        .injectDriverPhoneAddActivity(this);

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Only emptiness is tested, so a name of a single space still enables the button, since
    // TextUtils.isEmpty sees a length of 1.
    if (!TextUtils.isEmpty(mPickContactLayout.getContactName()) &&
        !TextUtils.isEmpty(mPickContactLayout.getContactPhone())) {
      mBtnNext.setBackgroundResource(R.color.color_72bf2d);
      mBtnNext.setEnabled(true);
    } else {

      mBtnNext.setBackgroundResource(R.color.color_cdced4);
      mBtnNext.setEnabled(false);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  @Override
  public void setPresenter(ModelPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showMessage(String message) {

  }

  @OnClick(value = {R.id.btn_next})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_next:    //提交联系人
        submitContact();
        break;
    }
  }

  private void submitContact() {
    final String name = mPickContactLayout.getContactName();
    // The checks are repeated here so the request is never sent with a blank name or phone; each
    // missing field shows a toast and returns before any network call.
    if (TextUtils.isEmpty(name)) {
      ToastUtil.showToast("请输入联系人");
      return;
    }

    final String phone = mPickContactLayout.getContactPhone();
    if (TextUtils.isEmpty(phone)) {
      ToastUtil.showToast("请输入联系电话");
      return;
    }
    ApiClient.getInstance().addDriver(
        context,
        name,
        phone,
        new ResponseCallback<BaseResponse<DriverIdEntity>>() {
          @Override
          public void onSuccess(BaseResponse<DriverIdEntity> response, String message) {
            // Both branches finish with RESULT_OK; the else branch first forwards the name, phone
            // and the id returned by the server to AssociatedApparatusActivity.
            if (intoType == 2001){
              setResult(Activity.RESULT_OK);
              finish();
            }else {
              Intent intent = new Intent(context, AssociatedApparatusActivity.class);
              intent.putExtra("name", name);
              intent.putExtra("phone", phone);
              intent.putExtra("id", response.getData().getId());
              startActivity(intent);
              setResult(Activity.RESULT_OK);
              finish();
            }

            // Logged after either branch, so the event fires once per successful add whichever way
            // navigation went.
            AnalyticsUtil.onEventWithLabel(context, "SuccessfulAddDriver", "成功添加司机");  //添加统计标识
          }

          @Override
          public void onFailure(int code, String errorMessage) {
            // On failure the form stays open with its input intact, so the user can correct it and
            // submit again.
            ToastUtil.showToast(errorMessage);
          }
        }, this);

  }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pick-contact request code is routed, and no result-code filter is applied here,
        // so handlePickResult also receives cancelled results.
        switch (requestCode) {
            case PickContactLayout.REQUEST_PICK_CONTACT:
                mPickContactLayout.handlePickResult(requestCode, resultCode, data);
                break;
        }
    }
}
