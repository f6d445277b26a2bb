/*
 * Shows and edits a device's basic details: a product label (type, brand and car name), the
 * factory year, whole-number work hours and a contact name and phone. newInstance stores a
 * DeviceInfoEntity in the arguments under "data", prepare reads it back, and loadData copies its
 * details into the string fields and the bound views. A tap on the product label opens a
 * multistage PopupFilter, and a tap on the year opens a date picker. Both callbacks overwrite the
 * same fields, so the public getters return the latest choice or the loaded value, with null
 * turned into an empty string.
 */
package com.garlatro.mmmanager.device.fragment;

import android.os.Bundle;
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
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.dao.bean.BaseFilterEntity;
import com.garlatro.mmmanager.dao.bean.BrandEntity;
import com.garlatro.mmmanager.dao.bean.CategoryEntity;
import com.garlatro.mmmanager.dao.bean.DeviceEntity;
import com.garlatro.mmmanager.device.activity.MineDeviceDetailActivity;
import com.garlatro.mmmanager.device.entity.DeviceInfoEntity;
import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.mmmanager.util.DensityUtil;
import com.garlatro.mmmanager.view.PickContactLayout;
import com.garlatro.netlib.TypedCallback;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeviceBasicInfoFragment extends BaseFragment {
    @BindView(R.id.tv_produce)
    TextView mTvProduce;
    @BindView(R.id.tv_factory_year)
    TextView mTvFactoryYear;
    @BindView(R.id.et_hour_work)
    EditText mEtHourWork;
    @BindView(R.id.pickContactLayout)
    PickContactLayout mPickContactLayout;
    /**
     * Host activity, cast once in loadData and passed as the context for the keyboard-hiding touch
     * handlers.
     */
    private MineDeviceDetailActivity detailActivity;
    /**
     * Created on the first tap on the year and reused afterwards, so its range, colour, flags and
     * listener are set only once.
     */
    private DefaultDatePicker datePicker;
    private DeviceInfoEntity entity;
    /**
     * Selection state shared by loadData, the two picker callbacks and the getters; each stays
     * null until loadData runs with a non-null entity or a picker sets it.
     */
    private String parentId;
    private String cateId;
    private String carId;
    private String brandName;
    private String produceName;
    /**
     * Production date kept as a count of seconds in string form, the same form loadData parses and
     * the year picker writes.
     */
    private String productionDate;
    private String workHours;

    /**
     * The entity goes into the arguments Bundle so it is restored with the fragment, which
     * requires it to be Serializable; prepare reads it back under the same "data" key.
     */
    public static DeviceBasicInfoFragment newInstance(DeviceInfoEntity entity) {
        Bundle args = new Bundle();
        args.putSerializable("data", entity);
        DeviceBasicInfoFragment f = new DeviceBasicInfoFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void prepare() {
        super.prepare();
        // Without arguments, entity stays null and loadData fills nothing.
        if (getArguments() != null) {
            entity = (DeviceInfoEntity) getArguments().getSerializable("data");
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // The cast requires the host to be MineDeviceDetailActivity; any other host throws
        // ClassCastException here.
        if (detailActivity == null) {
            detailActivity = (MineDeviceDetailActivity) getActivity();
        }
        // With no entity the views keep their layout text and every getter returns "".
        if (entity == null) {
            return;
        }
        brandName = entity.getDetails().getBrandName();
        carId = entity.getDetails().getCarId();
        parentId = entity.getDetails().getParentId();
        cateId = entity.getDetails().getCateId();
        // Plain concatenation with no separator: type "Crane", brand "Acme" and car "50" give
        // "CraneAcme50", the same text set on the label below.
        produceName = entity.getDetails().getDeviceType() + entity.getDetails().getBrandName() + entity.getDetails().getCarName();
        productionDate = entity.getDetails().getProductionDate();
        workHours = entity.getDetails().getWorkHours();
        mTvProduce.setText(entity.getDetails().getDeviceType() + entity.getDetails().getBrandName() + entity.getDetails().getCarName());
        // An empty value or "0" means no date, so the year view keeps its layout text; otherwise
        // the value is read as seconds and formatted with the year-only pattern.
        if (!TextUtils.isEmpty(entity.getDetails().getProductionDate()) && !entity.getDetails().getProductionDate().equals("0")) {
            String factoryDate = DateUtils.formatSeconds(Long.parseLong(entity.getDetails().getProductionDate()), "yyyy年");
            mTvFactoryYear.setText(factoryDate);
        }
        // Only the part before the decimal point is shown, so "12.5" becomes "12"; exactly "0.0"
        // leaves the field empty, and ".5" gives an empty first part and also leaves it empty.
        if (!entity.getDetails().getWorkHours().equals("0.0")) {
            String[] splitsDistance = entity.getDetails().getWorkHours().split("\\.");
            if (!TextUtils.isEmpty(splitsDistance[0])) {
                mEtHourWork.setText(splitsDistance[0]);
            }
        }
        DensityUtil.hideKeyboardOnTouch(detailActivity, mEtHourWork);
        DensityUtil.hideKeyboardOnTouch(detailActivity, mPickContactLayout.getEtContactName());
        DensityUtil.hideKeyboardOnTouch(detailActivity, mPickContactLayout.getEtContactPhone());
        mPickContactLayout.setContactName(entity.getDetails().getMaster());
        mPickContactLayout.setContactPhone(entity.getDetails().getMobile());
    }

    /**
     * Like the getters below it, this returns "" instead of null, so a caller can read it before
     * loadData or any picker has set the field.
     */
    public String getBrandName() {
        return brandName == null ? "" : brandName;
    }

    public String getCarId2() {
        return carId == null ? "" : carId;
    }

    public String getCateId2() {
        return cateId == null ? "" : cateId;
    }

    public String getParentId2() {
        return parentId == null ? "" : parentId;
    }

    public String getProduceName() {
        return produceName == null ? "" : produceName;
    }

    public String getProductionDate2() {
        return productionDate == null ? "" : productionDate;
    }

    /**
     * Reads the edit text live, so it returns what the user typed rather than the workHours loaded
     * from the entity.
     */
    public String getHourWork() {
        return mEtHourWork.getText().toString();
    }

    public PickContactLayout getPickContactLayout() {
        return mPickContactLayout;
    }

    public String getContactName() {
        return mPickContactLayout.getContactName();
    }

    public String getContactPhone() {
        return mPickContactLayout.getContactPhone();
    }

    /**
     * Both views reach this method through the click listeners the binding installs; the view id
     * chooses the branch.
     */
    @OnClick({R.id.tv_factory_year, R.id.tv_produce})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_produce:
                new PopupFilter.PopupFilterBuilder(context)
                        .setTitle(getString(R.string.string_brand))
                        .setCallback(new TypedCallback<List<BaseFilterEntity>>() {
                            @Override
                            public void onSuccess(List<BaseFilterEntity> list, String originData) {
                                // Every selected level's name is appended in list order, with no
                                // separator, to build the new product label.
                                StringBuilder builder = new StringBuilder();
                                // This local parentId hides the field and is copied to it only
                                // after the loop, while cateId, brandName and carId are written
                                // straight to the outer fields as each entry matches. When several
                                // entries share a type, the last one wins.
                                String parentId = "";
                                for (BaseFilterEntity entity : list) {
                                    builder.append("" + entity.getName());
                                    if (entity instanceof DeviceEntity) {
                                        DeviceEntity e = (DeviceEntity) entity;
                                        e.getUnit();
                                        parentId = "" + e.getParentid();
                                        cateId = "" + e.getId();
                                    }
                                    if (entity instanceof BrandEntity) {
                                        BrandEntity e = (BrandEntity) entity;
                                        brandName = e.getName();
                                    }
                                    if (entity instanceof CategoryEntity) {
                                        CategoryEntity e = (CategoryEntity) entity;
                                        e.getSpec();
                                        carId = "" +e.getId();
                                    }
                                }

                                String s = builder.toString();
                                mTvProduce.setText(builder.toString());
                                // Qualified with the outer instance, because the local variable of
                                // the same name hides the field.
                                DeviceBasicInfoFragment.this.parentId = parentId;
                                DeviceBasicInfoFragment.this.produceName = s;

                            }
                        }).showMultiStage0();
                break;
            case R.id.tv_factory_year:
                if (datePicker == null) {
                    datePicker = new DefaultDatePicker(context);
                    datePicker.setRange(30, 0);
                    int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                    // Passes the current year minus five to the picker.
                    datePicker.setYearColor(currentYear - 5);
                    datePicker.setDisplayFlags(256);
                    datePicker.setTitle(getString(R.string.string_out_factory_year));
                    datePicker.setOnDatePickedListener(new DatePicker.OnDatePickedListener() {
                        @Override
                        public void onDatePicked(Date date, int year, int month, int day) {
                            // The chosen year is written to the view first and then parsed back
                            // with the year-only pattern. productionDate therefore holds a seconds
                            // value in the same form that loadData reads.
                            mTvFactoryYear.setText(getString(R.string.string_yead, year));
                            Long seconds = DateUtils.toSeconds(DateUtils.parseDate(mTvFactoryYear.getText().toString(), "yyyy年"));
                            productionDate = String.valueOf(seconds);
                        }
                    });
                }
                // Shown on every tap, reusing the instance built on the first tap.
                datePicker.show();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.device_basic_info_fragment;
    }
}
