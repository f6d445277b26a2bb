/*
 * Screen for picking car types from an expandable grouped list and returning them to the caller.
 * The list comes from the shared DataCache under "car" when present. Otherwise the presenter
 * requests it and calls back updataView. Child clicks toggle a checkbox and keep selectedCars
 * in step with it. The title's right button returns the selection as a Serializable extra with
 * RESULT_OK.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.Jobabout.job.adapter.ExpanCarAdapter;
import com.garlatro.mmmanager.jobabout.job.entity.CarChild;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.CarTypeGroup;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import cache.DataCache;
import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutComponent;
import com.garlatro.mmmanager.Jobabout.inject.JobAboutModule;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectJobCarActivity extends BaseActivity implements JobAboutContract.SelectJobCarView {


    private static final String TAG = "SelectJobCarActivity";
    @Inject
    SelectJobCarPresenter presenter;


    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.selectJobCarTitle)
    CommonTitleView selectJobCarTitle;

    private ExpanCarAdapter carAdapter;
    /**
     * Holds the checked children in click order; created in onCreate and returned by the right
     * title button.
     */
    private List<CarChild> selectedCars;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selectj_ob_car;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        DaggerJobAboutComponent.builder().contextModule(new ContextModule(this, this)).jobAboutModule(new JobAboutModule(this)).build().inject(this);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);


        selectedCars = new ArrayList<>();
        // Passing null removes the default expand/collapse arrow from group rows.
        expandableListView.setGroupIndicator(null);

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // The adapter's row holder is read from the row's tag; rows without one are
                // ignored but the click is still consumed.
                ExpanCarAdapter.ViewHolderChild selecte_tag = (ExpanCarAdapter.ViewHolderChild) v.getTag();

                if (null != selecte_tag) {
                    // The checkbox is toggled first, and its new state decides the list change. A
                    // row going unchecked removes the first equal CarChild, so the list tracks the
                    // visible checks.
                    selecte_tag.checkBoxCar.toggle();
                    CarChild selectCar = carAdapter.getChild(groupPosition, childPosition);
                    if (selecte_tag.checkBoxCar.isChecked()) {
                        selectedCars.add(selectCar);
                    } else {
                        selectedCars.remove(selectCar);
                    }
                }

                // Returning true tells the list the click was handled.
                return true;
            }
        });


        //数据缓存
        CarDataEntity carDataEntity = (CarDataEntity) DataCache.getInstance().get("car");

        // A cached entity skips the network request entirely; only a cache miss calls the
        // presenter.
        if (carDataEntity != null) {
            showCarList(carDataEntity.getCateList());
        } else {
            loadCarData();
        }

    }

    private void loadCarData() {
        presenter.getCarType();
    }

    private void showCarList(List<CarTypeGroup> carTypeGroups) {
        carAdapter = new ExpanCarAdapter(this, carTypeGroups);


        expandableListView.setAdapter(carAdapter);
        // The first group is opened right away, so the list needs at least one group here.
        expandableListView.expandGroup(0);

    }


    @OnClick({R.id.btn_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_right:
                Intent data = new Intent();
                // The cast relies on the list being an ArrayList, and every CarChild in it must
                // itself be serializable when the intent is sent.
                data.putExtra("selectCar", (Serializable) selectedCars);
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the list after destroy makes any later access fail.
        selectedCars = null;
    }

    @Override
    public void setPresenter(SelectJobCarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updataView(CarDataEntity carDataEntity) {

        // A null or empty category list is ignored, so the screen stays empty rather than building
        // an adapter with no groups.
        List<CarTypeGroup> cateList = carDataEntity.getCateList();
        if (cateList != null && !cateList.isEmpty()) {
            showCarList(cateList);
        }


    }


}
