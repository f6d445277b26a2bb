/*
 * Supplies the three panels of a filter drop-down and turns the user's choices into request
 * arguments. getView builds a car-type two-level list for position 0, an area/city two-level list
 * for position 1 and a WantedChooseLayout for position 2, and passes this object to each one as
 * its ResetCallBack. Choices are written into the map taken from ArgumentMap.getInstance() under
 * keys such as "cate_id", "area_id" and "city_id", and that same map object is handed to the
 * LeaseCallBack. reset removes those keys plus "p" and "w_arr" and reinitialises whichever panels
 * exist.
 */
package com.garlatro.mmmanager.homepage.lease.adapter;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.adapter.SimpleTextAdapter;
import com.baiiu.filter.util.UIUtil;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.garlatro.mmmanager.jobabout.job.entity.CarChild;
import com.garlatro.mmmanager.jobabout.job.entity.CarTypeGroup;
import com.garlatro.mmmanager.jobabout.job.entity.CityChild;
import com.garlatro.mmmanager.jobabout.job.entity.CtiyGroup;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.common.ArgumentMap;
import com.garlatro.mmmanager.homepage.lease.callback.LeaseCallBack;
import com.garlatro.mmmanager.homepage.lease.callback.ResetCallBack;
import com.garlatro.mmmanager.homepage.lease.view.LeaseDoubleListView;
import com.garlatro.mmmanager.homepage.lease.view.WantedChooseLayout;

import java.util.ArrayList;
import java.util.List;

public class WantDropDown implements MenuAdapter, ResetCallBack {
    private final String[] titles;
    private final Context mContext;
    private LeaseCallBack callBackListener;
    private List<CtiyGroup> areaList;
    private ArrayList<CarTypeGroup> cateList;
    /**
     * Changed in place and never copied here, so every callback receives this one map object with
     * all filters set so far.
     */
    private ArrayMap<String, Object> argumentMap;
    /**
     * These three fields stay null until getView builds the matching panel, and reset only touches
     * the ones that are non-null.
     */
    LeaseDoubleListView<CtiyGroup,CityChild> comTypeDoubleListView;
    LeaseDoubleListView<CarTypeGroup, CarChild> view;
    WantedChooseLayout layout;

    public WantDropDown(Context mContext, String[] titles, LeaseCallBack callBackListener,
                        List<CtiyGroup> areaList, ArrayList<CarTypeGroup> cateList) {
        this.mContext = mContext;
        this.callBackListener = callBackListener;
        this.titles = titles;
        this.areaList = areaList;
        this.cateList = cateList;
        this.argumentMap = ArgumentMap.getInstance().getArgumentMap();
    }

    @Override
    public int getMenuCount() {
        // A null titles array yields a menu with no entries.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // The WantedChooseLayout panel at position 2 gets no bottom margin, while the two list
        // panels get 140dp, converted to pixels by UIUtil.dp.
        return position==2 ? 0 : UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // For positions 0 to 2 this child is replaced by a newly built panel, and the new panel
        // also overwrites the stored field, so reset only reaches the most recent one; any other
        // position returns the existing child, which may be null.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createCarDoubleListView(this);
                break;
            case 1:
                view = createCityDoubleListView(this);
                break;
            case 2:
                view = createWantedChooseLayout(this);

                break;

        }
        return view;
    }


    private View createWantedChooseLayout(ResetCallBack resetCallBack) {
        layout = new WantedChooseLayout(mContext,resetCallBack);
        // The layout receives the shared map so that its own choices go into the same arguments as
        // the two lists.
        layout.setCallBackListener(callBackListener, argumentMap);
        return layout;
    }

    private View createCityDoubleListView(ResetCallBack resetCallBack) {
        comTypeDoubleListView = new LeaseDoubleListView<CtiyGroup, CityChild>(mContext, resetCallBack)
                .leftAdapter(new SimpleTextAdapter<CtiyGroup>(null, mContext) {

                    @Override
                    public String provideText(CtiyGroup filterType) {
                        return filterType.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 44),  UIUtil.dp(mContext, 15), 0,  UIUtil.dp(mContext, 15));
                    }
                })
                .rightAdapter(new SimpleTextAdapter<CityChild>(null, mContext) {
                    @Override
                    public String provideText(CityChild cityChild) {
                        return cityChild.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 30),  UIUtil.dp(mContext, 15), 0,  UIUtil.dp(mContext, 15));
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })


                .onLeftItemClickListener(new LeaseDoubleListView.OnLeftItemClickListener<CtiyGroup, CityChild>() {
                    @Override
                    public List<CityChild> provideRightList(CtiyGroup item, int position) {
                        // The clicked row is looked up in areaList by index, which works because
                        // setLeftList below fills the left column from areaList in the same order.
                        return areaList.get(position).getCity();
                    }
                })
                .onRightItemClickListener(new LeaseDoubleListView.OnRightItemClickListener<CtiyGroup, CityChild>() {
                    @Override
                    public void selectItemValue(CtiyGroup item1, CityChild item) {
                    }
                })

                .OnSelectItemClickListener(new LeaseDoubleListView.OnSelectItemClickListener<CtiyGroup, CityChild>() {
                    @Override
                    public void selectItemValue(CtiyGroup item1, CityChild item) {
                        // Without a listener the map is left unchanged, even for a valid
                        // selection.
                        if (callBackListener != null) {
                            // Each null half of the selection removes its key, so picking an area
                            // with no city sets "area_id" and removes "city_id".
                            if (item1 != null) {
                                argumentMap.put("area_id",item1.getId());
                            } else {
                                argumentMap.remove("area_id");
                            }
                            if (item != null) {
                                argumentMap.put("city_id",item.getId());
                            } else {
                                argumentMap.remove("city_id");
                            }
                            callBackListener.onCallBack(argumentMap);
                        }
                    }
                });

        if (areaList != null) {
            comTypeDoubleListView.setLeftList(areaList,-1);
            // The first area's cities fill the right column at the start, so a non-null areaList
            // must also be non-empty.
            comTypeDoubleListView.setRightList(areaList.get(0).getCity(),-1);
            comTypeDoubleListView.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        }
        return comTypeDoubleListView;
    }


    private View createCarDoubleListView(ResetCallBack resetCallBack) {
        this.view = new LeaseDoubleListView<CarTypeGroup,CarChild>(mContext, resetCallBack)
                .leftAdapter(new SimpleTextAdapter<CarTypeGroup>(null, mContext) {

                    @Override
                    public String provideText(CarTypeGroup carTypeGroup) {
                        return carTypeGroup.getName();
                    }
                })
                .rightAdapter(new SimpleTextAdapter<CarChild>(null, mContext) {
                    @Override
                    public String provideText(CarChild carChild) {
                        return carChild.getName();
                    }
                })


                .onLeftItemClickListener(new LeaseDoubleListView.OnLeftItemClickListener<CarTypeGroup, CarChild>() {
                    @Override
                    public List<CarChild> provideRightList(CarTypeGroup item, int position) {
                        // The subcategories are looked up in cateList by index, which matches the
                        // left column because it is filled from cateList below.
                        return cateList.get(position).getSub();
                    }
                })
                .onRightItemClickListener(new LeaseDoubleListView.OnRightItemClickListener<CarTypeGroup, CarChild>() {
                    @Override
                    public void selectItemValue(CarTypeGroup item1, CarChild item) {

                    }
                })

                .OnSelectItemClickListener(new LeaseDoubleListView.OnSelectItemClickListener<CarTypeGroup, CarChild>() {
                    @Override
                    public void selectItemValue(CarTypeGroup item1, CarChild item) {
                        if (callBackListener != null) {
                            // Only the child's id goes into the map, and the selected group item1
                            // is ignored; either way the listener is called with the updated map.
                            if (item != null) {
                                argumentMap.put("cate_id",item.getId());
                                callBackListener.onCallBack(argumentMap);
                            } else {
                                argumentMap.remove("cate_id");
                                callBackListener.onCallBack(argumentMap);
                            }
                        }
                    }
                });

        if (cateList != null) {
            view.setLeftList(cateList,-1);
            // Same rule as the city list: the first group's children fill the right column, so a
            // non-null cateList must have at least one element.
            view.setRightList(cateList.get(0).getSub(),-1);
            view.getLeftListView().setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        }



        return view;
    }
    @Override
    public void reset() {
        // Only the keys are removed here and the listener isn't called, so the cleared filters
        // reach it with the next selection.
        argumentMap.remove("p");
        argumentMap.remove("cate_id");
        argumentMap.remove("city_id");
        argumentMap.remove("area_id");
        argumentMap.remove("w_arr");
        if (view != null) {
            view.initView();
        }

        if (comTypeDoubleListView != null) {
            comTypeDoubleListView.initView();
        }

        if (layout != null) {
            layout.initView();
        }


    }
}
