/*
 * Gathers the data for adding a device into a DeviceAddRequest and passes it to
 * DeviceAuthPhotosActivity: a product chosen in a multi-stage brand filter, a factory year,
 * working hours and the owner's contact. The brand popup's callback and the date picker's listener
 * fill brandName, carId, parentId, categoryId, productTitle and productionDate, which btn_next
 * reads later. Product, owner name and owner phone are required; year and hours may be left empty.
 * Contact-picker results reach the layout through onActivityResult.
 */
package com.garlatro.mmmanager.device.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.hammerpickerview.DatePicker;
import com.garlatro.hammerpickerview.DefaultDatePicker;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.model.request.DeviceAddRequest;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.netlib.TypedCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MineDeviceAddActivity extends BaseActivity {
  @BindView(value = R.id.tv_produce)
  TextView mTvProduce;
  @BindView(value = R.id.pickContactLayout)
  PickContactLayout mPickContactLayout;
  @BindView(value = R.id.tv_factory_year)
  TextView mTvFactoryYear;
  @BindView(value = R.id.et_hour_work)
  EditText mEtHourWork;
  @BindView(value = R.id.btn_next)
  TextView mBtnNext;
  private DefaultDatePicker devicePicker;
  private String brandName;
  private String carId;
  private String parentId;
  private String categoryId;
  private String productTitle;
  /**
   * Holds String.valueOf of the DateUtils.toSeconds result for the picked year; null if no year is
   * picked.
   */
  private String productionDate;   //出厂日期


  @Override
  protected int getLayoutId() {
    return R.layout.activity_mine_device_add;
  }


  @OnClick(value = { R.id.tv_produce, R.id.tv_factory_year, R.id.btn_next})
  void onClick(View view) {
    switch (view.getId()) {
      case R.id.btn_next:    //下一步
        // productTitle is set only by the brand popup callback, so this check requires a finished
        // product selection.
        if (TextUtils.isEmpty(productTitle)) {
          ToastUtil.showToast("请选择产品");
          return;
        }

        if (TextUtils.isEmpty(mPickContactLayout.getContactName())) {
          ToastUtil.showToast("请填写机主");
          return;
        }

        if (TextUtils.isEmpty(mPickContactLayout.getContactPhone())) {
          ToastUtil.showToast("请填写机主电话");
          return;
        }

        DeviceAddRequest info = new DeviceAddRequest();
        info.setBname(brandName);
        info.setCar_id(carId);
        info.setParent_id(parentId);
        info.setCate_id(categoryId);
        info.setTitle(productTitle);
        info.setDate_production(productionDate);
        // Hours are optional; input such as "12.7" is truncated to 12 by the int cast, while
        // non-numeric text stops with a toast before navigating.
        if (!TextUtils.isEmpty(mEtHourWork.getText().toString())){
          try {
            info.setWork_hours((int) Double.parseDouble(mEtHourWork.getText().toString()));
          } catch (NumberFormatException e) {
            ToastUtil.showToast("请填写正确的工作小时");
            return;
          }
        }
        info.setMaster(mPickContactLayout.getContactName());
        info.setMobile(mPickContactLayout.getContactPhone());
        info.setAction_type(1);

        Intent intent = new Intent(context, DeviceAuthPhotosActivity.class);
        // The request travels as an intent extra, so DeviceAddRequest must be Serializable or
        // Parcelable.
        intent.putExtra("DATA",info);
        startActivity(intent);

        // Finishing here means pressing back on the photo screen does not return to this form.
        finish();


        break;
      case R.id.tv_factory_year:    //选择日期
        // Created once and then reused, so later opens keep the same settings and listener.
        if (devicePicker == null) {
          devicePicker = new DefaultDatePicker(context);
          devicePicker.setRange(30, 0);
          int year = Calendar.getInstance().get(Calendar.YEAR);
          devicePicker.setYearColor(year - 5);
          devicePicker.setDisplayFlags(256);
          devicePicker.setTitle(getString(R.string.string_out_factory_year));
          devicePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
            @Override
            public void onDatePicked(Date date, int year, int month, int day) {
              // The picked year is formatted into the label and then parsed back from that label
              // with pattern yyyy年, so productionDate depends on string_yead producing text that
              // pattern can read.
              mTvFactoryYear.setText(getString(R.string.string_yead, year));
              Long seconds = DateUtils.toSeconds(DateUtils.parseDate(mTvFactoryYear.getText().toString(), "yyyy年"));
              productionDate = String.valueOf(seconds);

            }
          });
        }
        devicePicker.show();
        break;
      case R.id.tv_produce:    //选择品牌
        PopupFilter.PopupFilterBuilder builder = new PopupFilter.PopupFilterBuilder(context)
            .setTitle(getString(R.string.string_brand));
        builder.setCallback(new TypedCallback<List<BaseFilterEntity>>() {
          @Override
          public void onSuccess(List<BaseFilterEntity> content, String message) {
            // Names from every stage are concatenated without separators to form both the label
            // and productTitle; e.g. stages "X", "Y", "Z" give "XYZ".
            StringBuilder format = new StringBuilder();
            String tempCategoryLevel = "";
            for (BaseFilterEntity temp : content) {
              format.append("" + temp.getName());
              // Each entity type sets its own field: DeviceEntity supplies categoryId and the
              // parent id, BrandEntity the brand name, and CategoryEntity carId. A type absent
              // from the list keeps its value from an earlier pick, while parentId is reset to an
              // empty string.
              if (temp instanceof DeviceEntity) {
                DeviceEntity deviceEntity = (DeviceEntity) temp;
                String unit = deviceEntity.getUnit();
                tempCategoryLevel = "" + deviceEntity.getParentid();
                String id = "" + deviceEntity.getId();
                categoryId = id;
              }
              if (temp instanceof BrandEntity) {
                BrandEntity brandEntity = (BrandEntity) temp;
                brandName = brandEntity.getName();
              }
              if (temp instanceof CategoryEntity) {
                CategoryEntity categoryEntity = (CategoryEntity) temp;
                String spec = categoryEntity.getSpec();
                String id = "" + categoryEntity.getId();
                carId = id;
              }
            }
            final String temp = format.toString();
            mTvProduce.setText(format.toString());
            parentId = tempCategoryLevel;
            productTitle = temp;
          }
        })
            .showMultiStage0();
        break;
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Non-OK results are dropped here before the contact layout sees them.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      case PickContactLayout.REQUEST_PICK_CONTACT:
        mPickContactLayout.handlePickResult(requestCode, resultCode, data);
        break;
    }
  }
}
