/*
 * Lets the user pick job locations from an expandable list of area groups and their cities, and
 * shows every picked name as a tag in a flow layout placed as the list header. City data comes
 * from the "city" entry in DataCache when it is present; otherwise it is requested through
 * SelectJobCityPresenter, and updataView fills the list once it arrives. The adapter reports taps
 * through changeItem and changeGroup. These keep two selections side by side: display names
 * in selectedNames and CityInfo keys in selectedCities. The right title button returns both to the
 * caller as the "buffer" and "cityInfos" extras.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.mmmanager.Jobabout.job.adapter.ExpanCityAdapter;
import com.garlatro.mmmanager.jobabout.job.entity.CityChild;
import com.garlatro.mmmanager.jobabout.job.entity.CityDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.CityInfo;
import com.garlatro.mmmanager.jobabout.job.entity.CtiyGroup;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.util.LogUtil;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.flowlayout.TagAdapter;
import com.garlatro.mmmanager.view.flowlayout.TagFlowLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

import cache.DataCache;
import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.mmmanager.Jobabout.inject.DaggerJobAboutComponent;
import com.garlatro.mmmanager.Jobabout.inject.JobAboutModule;
import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectJobCityActivity extends BaseActivity
        implements ExpanCityAdapter.ChangeItemData, JobAboutContract.SelectJobCityView {
    private static final String TAG = "SelectJobCityActivity";
    @Inject
    SelectJobCityPresenter presenter;
    @BindView(R.id.expandCity)
    ExpandableListView expandCity;
    @BindView(R.id.selectCityTitle)
    CommonTitleView selectCityTitle;
    private ExpanCityAdapter cityAdapter;
    private View headerView;
    private TagFlowLayout cityFlowLayout;
    /**
     * Names shown as tags; the list is handed to the TagAdapter when it is created, and every
     * change to it is followed by notifyDataChanged.
     */
    private List<String> selectedNames;
    /**
     * Keys returned to the caller: a child tap stores CityInfo(null, cityId) and a group tap
     * stores CityInfo(areaId), so contains and remove depend on CityInfo.equals.
     */
    private List<CityInfo> selectedCities;
    private TagAdapter tagAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_job_city;
    }

    @Override
    protected void initInjector() {
        super.initInjector();
        // Fills the injected presenter field and passes this activity as the view to
        // JobAboutModule; this must happen before loadCityData uses presenter.
        DaggerJobAboutComponent.builder().contextModule(new ContextModule(this, this)).jobAboutModule(new JobAboutModule(this)).build().inject(this);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(R.color.color_36373F);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            selectCityTitle.setTitleText(title);
        }
        // The header is inflated and added before any adapter is set, and initFlowLayout runs
        // after it because it looks up cityFlowLayout inside headerView.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_view_layout, null);
        expandCity.addHeaderView(headerView);
        initFlowLayout();
        expandCity.setGroupIndicator(null);
        // Created before any data is shown, because the toggle callbacks add to it.
        selectedCities = new ArrayList<>();
        // use cached city data if present, otherwise request it
        CityDataEntity cityDataEntity = (CityDataEntity) DataCache.getInstance().getObject("city");
        if (cityDataEntity != null) {
            showCities(cityDataEntity.getAreaList());
        } else {
            loadCityData();
        }

    }

    private void loadCityData() {
        presenter.getJobCity();
    }

    private void showCities(List<CtiyGroup> areaList) {
        // With no groups, no adapter is set, so only the header is shown.
        if (areaList == null || areaList.isEmpty()) {
            return;
        } else {
            cityAdapter = new ExpanCityAdapter(this, areaList, this);
            expandCity.setAdapter(cityAdapter);
            // The adapter also serves as the child-click listener; it calls back into this
            // activity through CityClickListener.
            expandCity.setOnChildClickListener(cityAdapter);
        }
    }
    private void initFlowLayout() {
        cityFlowLayout = (TagFlowLayout) headerView.findViewById(R.id.cityFlowLayout);
        selectedNames = new ArrayList<>();
         // Each selected name is rendered as a TextView inflated from layout_selectcity_text.
         tagAdapter = new TagAdapter<String>(selectedNames) {
            @Override
            public View getView(FlowLayout parent, int position, String data) {
                TextView textView = (TextView) LayoutInflater.from(SelectJobCityActivity.this)
                        .inflate(R.layout.layout_selectcity_text,parent,false);
                textView.setText(data);
                return textView;
            }
        };
        cityFlowLayout.setAdapter(tagAdapter);
    }
    @Override
    public synchronized void changeItem(CityChild child) {
        // Toggles by name: tapping a city once adds its name and tapping it again removes it. Two
        // cities with the same name share one tag.
        if ((!selectedNames.contains(child.getName()))) {
            selectedNames.add(child.getName());
        } else {
            selectedNames.remove(child.getName());
        }
        // The area is null, so equals matches this key to stored keys by city id alone.
        CityInfo city_temp = new CityInfo(null, child.getId());
        if (selectedCities.contains(city_temp))
            selectedCities.remove(city_temp);
        else
            selectedCities.add(city_temp);
        tagAdapter.notifyDataChanged();
    }

    // toggling a whole group drops the group's individually selected children
    @Override
    public synchronized void changeGroup(CtiyGroup groupItem, List<CityChild> childrenItems) {
        // Every child's name and city key is dropped whether the group is being selected or
        // cleared. Example: with two cities of a group selected, a group tap leaves only the group
        // name and its area key.
        if(childrenItems!=null){
            for(int i=0;i<childrenItems.size();i++){
                CityChild child = childrenItems.get(i);
                if(selectedNames.contains(child.getName())){
                    selectedNames.remove(child.getName());
                }
                CityInfo city_temp = new CityInfo(null, child.getId());
                if(selectedCities.contains(city_temp))
                selectedCities.remove(city_temp);
            }
        }
        // Toggles the group's name together with its area key.
        if (!selectedCities.contains(new CityInfo(groupItem.getId()))) {
            selectedNames.add(groupItem.getName());
        } else {
            selectedNames.remove(groupItem.getName());
        }
        // An area-only key; equals compares it by area, so it never matches a child key whose area
        // is null.
        CityInfo city_temp = new CityInfo(groupItem.getId());
                if(selectedCities.contains(city_temp))
            selectedCities.remove(city_temp);
        else
            selectedCities.add(city_temp);
        tagAdapter.notifyDataChanged();
    }

    /**
     * Counts keys, not names, so a group counts as one however many cities it has.
     */
    public int getSelectedCount() {
        return selectedCities.size();
    }


    @OnClick({R.id.btn_title_left, R.id.btn_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_title_left:
                finish();
                break;
            case R.id.btn_title_right:
                StringBuffer sb = new StringBuffer();

                // Joins names with commas and no trailing comma. For example, ["A","B"] gives
                // "A,B", and an empty selection gives "".
                for (int i = 0; i < selectedNames.size(); i++) {
                    sb.append(selectedNames.get(i));
                    if (i + 1 != selectedNames.size())
                        sb.append(",");
                }
                LogUtil.debug("SelectJobCityActivity----"+selectedCities.toString());
                Intent intent = new Intent();
                intent.putExtra("buffer", sb.toString());
                // The cast works because selectedCities is an ArrayList, which implements
                // Serializable.
                intent.putExtra("cityInfos", (Serializable) selectedCities);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void setPresenter(SelectJobCityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updataView(CityDataEntity cityDataEntity) {
        // Takes the same path as cached data, so a null or empty area list leaves the list empty.
        showCities(cityDataEntity.getAreaList());
    }
}
