/*
 * Supplies the four panels of a filter drop-down through the filter library's MenuAdapter
 * interface: a two-level category list, a two-level area and city list, an experience picker and a
 * time picker. The constructor stores the caller's map in jobMap when type is 0 or in recruitMap
 * when type is 1. Every panel's selection handler writes its filter keys into that same map and
 * then calls CallBack(), which passes the whole map to the listener. Because the map is changed in
 * place, filters chosen on different panels build up in it. The two-level lists read their data
 * from MecCacheUtil under "car" and "city", and show a placeholder text when that data is missing
 * or empty.
 */
package com.garlatro.mmmanager.view.dropdown;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.garlatro.cache.MecCacheUtil;
import com.garlatro.mmmanager.jobabout.job.entity.CarChild;
import com.garlatro.mmmanager.jobabout.job.entity.CarDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.CarTypeGroup;
import com.garlatro.mmmanager.jobabout.job.entity.CityChild;
import com.garlatro.mmmanager.jobabout.job.entity.CityDataEntity;
import com.garlatro.mmmanager.jobabout.job.entity.CtiyGroup;
import com.garlatro.mmmanager.jobabout.job.entity.TimeSort;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.dropdown.callback.OnJobCallBackListener;
import com.garlatro.mmmanager.view.dropdown.view.ExpLinerLayout;
import com.garlatro.mmmanager.view.dropdown.view.TimelinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘
 */
public class JobDropDown implements MenuAdapter {

    /**
     * Loaded from a string array resource; its length sets the menu count, while getView builds
     * panels only for positions 0 to 3.
     */
    private String[] titles;
    private final Context mContext;
    private OnJobCallBackListener callBackListener;
    /**
     * Only one of the two is set, depending on type. For any type other than 0 or 1 both stay
     * null, every switch on type matches no case, and selections are neither stored nor reported.
     */
    private ArrayMap<String, Object> jobMap, recruitMap;
    private int type;

    /**
     * The map is stored by reference, so the caller sees every key the handlers put into it.
     */
    public JobDropDown(Context mContext, OnJobCallBackListener callBackListener, int type, ArrayMap<String, Object>
            arrayMap) {
        this.mContext = mContext;
        this.callBackListener = callBackListener;
        this.titles = mContext.getResources().getStringArray(R.array.job_recruit_list_arr);
        this.type = type;

        switch (type) {
            case 0:
                this.jobMap = arrayMap;
                break;
            case 1:
                this.recruitMap = arrayMap;
                break;
        }

    }

    @Override
    public int getMenuCount() {
        // A null title array gives a menu with no items.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // The time panel at position 3 gets no bottom margin; every other position gets the value
        // UIUtil.dp returns for 120.
        return position == 3 ? 0 : UIUtil.dp(mContext, 120);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // The existing child is replaced for positions 0 to 3. Only other positions return it
        // unchanged, which is null when the container has no child at that index.
        View view = parentContainer.getChildAt(position);

        switch (position) {
            case 0:
                view = createCarDoubleListView();
                break;
            case 1:
                view = createCityDoubleListView();
                break;
            case 2:
                view = createCarExp();
                break;
            case 3:
                view = createTimeSlect();
                break;
        }
        return view;
    }

    private View createTimeSlect() {
        TimelinearLayout timelinearLayout = new TimelinearLayout(mContext);
        timelinearLayout.setListener(new TimelinearLayout.TimeSelectListener() {
            @Override
            public void onSelected(List<TimeSort> setlectValue) {
                // A null selection skips the write, but CallBack() still runs, so the listener
                // gets the map unchanged.
                if (null != setlectValue)
                    switch (type) {
                        case 0:
                            jobMap.put("w_arr", setlectValue);
                            break;
                        case 1:
                            recruitMap.put("w_arr", setlectValue);
                            break;
                    }
                CallBack();
            }
        });
        return timelinearLayout;
    }

    private View createCarExp() {
        ExpLinerLayout expLinerLayout = new ExpLinerLayout(mContext);
        expLinerLayout.setCallBackExpListener(new ExpLinerLayout.ExpSelectListener() {
            @Override
            public void onConfirm(int postionValue) {
                // -1 means no experience was chosen. Other values are stored as strings, so 2
                // becomes "2".
                if (postionValue != -1)
                    switch (type) {
                        case 0:
                            jobMap.put("job_years", postionValue + "");
                            break;
                        case 1:
                            recruitMap.put("job_years", postionValue + "");
                            break;
                    }
                CallBack();
            }
        });
        return expLinerLayout;
    }

    private View createCityDoubleListView() {
        // Read from the shared cache each time the panel is built; a missing entry leads to the
        // placeholder text.
        CityDataEntity cityEntity = (CityDataEntity) MecCacheUtil.getInstance().get("city");
        if (cityEntity == null) {
            TextView emptyText = new TextView(mContext);
            emptyText.setText("暂无数据");
            return emptyText;
        }
        // The empty check also keeps areaList.get(0) in range for the setup further down.
        final List<CtiyGroup> areaList = cityEntity.getAreaList();
        if (areaList == null || areaList.isEmpty()) {
            TextView emptyText = new TextView(mContext);
            emptyText.setText("暂无数据");
            return emptyText;
        }


        final DoubleListView<CtiyGroup, CityChild> comTypeDoubleListView = new DoubleListView<>(mContext);
        // The adapters start with null data; the lists are filled by setLeftList and setRightList
        // at the end of this method.
        comTypeDoubleListView.leftAdapter(new SimpleTextAdapter<CtiyGroup>(null, mContext) {
            @Override
            public String provideText(CtiyGroup filterType) {
                return filterType.getName();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setBackgroundResource(android.R.color.white);
            }
        });
        comTypeDoubleListView.rightAdapter(new SimpleTextAdapter<CityChild>(null, mContext) {
            @Override
            public String provideText(CityChild cityChild) {
                return cityChild.getName();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setBackgroundResource(android.R.color.white);
            }
        });

        comTypeDoubleListView.onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<CtiyGroup,
                CityChild>() {
            @Override
            public List<CityChild> provideRightList(CtiyGroup item, int position) {

                // The right-hand list is looked up by the clicked position in areaList, which
                // assumes the left list shows areaList in its original order.
                return areaList.get(position).getCity();
            }
        });

        comTypeDoubleListView.onRightItemClickListener(new DoubleListView.OnRightItemClickListener<CtiyGroup,
                CityChild>() {
            // Right clicks do nothing here; the chosen pair reaches the map through the select
            // listener below.
            @Override
            public void onRightItemClick(CtiyGroup item, CityChild childItem) {
            }
        });
        comTypeDoubleListView.OnResetClickListener(new DoubleListView.onResetClickListener<CtiyGroup, CityChild>() {
            @Override
            public void onResetClick(CtiyGroup item, CityChild childItem) {
                // Reset builds fresh adapters first and then reloads both lists with nothing
                // checked (-1). The right side shows the first area's cities, and
                // setRightLastChecked(0) runs last.
                comTypeDoubleListView.leftAdapter(new SimpleTextAdapter<CtiyGroup>(null, mContext) {
                    @Override
                    public String provideText(CtiyGroup filterType) {
                        return filterType.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                });
                comTypeDoubleListView.rightAdapter(new SimpleTextAdapter<CityChild>(null, mContext) {
                    @Override
                    public String provideText(CityChild cityChild) {
                        return cityChild.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                });

                // After the early returns, areaList is non-null and non-empty, so get(0) is valid.
                if (areaList != null) {
                    comTypeDoubleListView.setLeftList(areaList, -1);
                    comTypeDoubleListView.setRightList(areaList.get(0).getCity(), -1);
                    comTypeDoubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R
                            .color.b_c_fafafa));
                }
                // Runs after the lists are reloaded, so it applies to the fresh right-hand
                // adapter.
                comTypeDoubleListView.setRightLastChecked(0);
            }
        });

        comTypeDoubleListView.OnSelectItemClickListener(new DoubleListView.OnSelectItemClickListener<CtiyGroup,
                CityChild>() {
            @Override
            public void selectItemValue(CtiyGroup item, CityChild childItem) {
                // Both ids are written together, so area_id and city_id always come from the same
                // selected pair.
                switch (type) {
                    case 0:
                        jobMap.put("area_id", item.getId());
                        jobMap.put("city_id", childItem.getId());
                        break;
                    case 1:
                        recruitMap.put("area_id", item.getId());
                        recruitMap.put("city_id", childItem.getId());
                        break;

                }
                CallBack();
            }
        });

        // Initial state: no area is checked, and the right side already shows the first area's
        // cities.
        if (areaList != null) {
            comTypeDoubleListView.setLeftList(areaList, -1);
            comTypeDoubleListView.setRightList(areaList.get(0).getCity(), -1);
            comTypeDoubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color
                    .b_c_fafafa));
        }


        return comTypeDoubleListView;
    }

    private View createCarDoubleListView() {
        // Same cache pattern as the city panel, under the "car" key; a missing entry or an empty
        // category list gives the placeholder text.
        CarDataEntity carEntity = (CarDataEntity) MecCacheUtil.getInstance().get("car");
        if (carEntity == null) {
            TextView emptyText = new TextView(mContext);
            emptyText.setText("暂无数据");
            return emptyText;
        }
        final ArrayList<CarTypeGroup> cateList = carEntity.getCateList();
        if (cateList == null || cateList.isEmpty()) {
            TextView emptyText = new TextView(mContext);
            emptyText.setText("暂无数据");
            return emptyText;
        }
        final DoubleListView<CarTypeGroup, CarChild> carListView = new DoubleListView<>(mContext);
        carListView.leftAdapter(new SimpleTextAdapter<CarTypeGroup>(null, mContext) {
            @Override
            public String provideText(CarTypeGroup carTypeGroup) {
                return carTypeGroup.getName();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setBackgroundResource(android.R.color.white);
            }
        });
        carListView.rightAdapter(new SimpleTextAdapter<CarChild>(null, mContext) {
            @Override
            public String provideText(CarChild carChild) {
                return carChild.getName();
            }

            @Override
            protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                checkedTextView.setBackgroundResource(android.R.color.white);
            }
        });

        carListView.onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<CarTypeGroup, CarChild>() {
            @Override
            public List<CarChild> provideRightList(CarTypeGroup item, int position) {

                // Children come from getSub() of the group at the clicked position, which again
                // relies on the left list keeping cateList's order.
                return cateList.get(position).getSub();
            }
        });

        carListView.onRightItemClickListener(new DoubleListView.OnRightItemClickListener<CarTypeGroup, CarChild>() {
            @Override
            public void onRightItemClick(CarTypeGroup item, CarChild childItem) {
                // Sets the checked flag on the clicked child entity object itself.
                childItem.setChecked(true);
            }
        });
        carListView.OnResetClickListener(new DoubleListView.onResetClickListener<CarTypeGroup, CarChild>() {
            @Override
            public void onResetClick(CarTypeGroup item, CarChild childItem) {
                // Reset works the same way as the city panel's reset: new adapters, both lists
                // reloaded with nothing checked, then setRightLastChecked(0).
                carListView.leftAdapter(new SimpleTextAdapter<CarTypeGroup>(null, mContext) {
                    @Override
                    public String provideText(CarTypeGroup carTypeGroup) {
                        return carTypeGroup.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                });
                carListView.rightAdapter(new SimpleTextAdapter<CarChild>(null, mContext) {
                    @Override
                    public String provideText(CarChild carChild) {
                        return carChild.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                });

                if (cateList != null) {
                    carListView.setLeftList(cateList, -1);
                    carListView.setRightList(cateList.get(0).getSub(), -1);
                    carListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color
                            .b_c_fafafa));
                }
                carListView.setRightLastChecked(0);
            }
        });
        carListView.OnSelectItemClickListener(new DoubleListView.OnSelectItemClickListener<CarTypeGroup, CarChild>() {
            @Override
            public void selectItemValue(CarTypeGroup item, CarChild childItem) {
                switch (type) {
                    case 0:
                        // Only the child's id is stored under cate_id; the group's id is not
                        // written.
                        jobMap.put("cate_id", childItem.getId());
                        break;
                    case 1:
                        recruitMap.put("cate_id", childItem.getId());

                        break;
                }
                CallBack();
            }
        });

        // The early returns make cateList non-empty here, so cateList.get(0) is valid.
        if (cateList != null) {
            carListView.setLeftList(cateList, -1);
            carListView.setRightList(cateList.get(0).getSub(), -1);
            carListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        }
        return carListView;
    }

    /**
     * Sends the whole active map, not just the key that changed. It does nothing when no listener
     * was given or when type is neither 0 nor 1.
     */
    private void CallBack() {
        if (callBackListener != null) {
            switch (type) {
                case 0:
                    callBackListener.onCallBack(jobMap);
                    break;
                case 1:
                    callBackListener.onCallBack(recruitMap);
                    break;
            }

        }
    }
}
