/*
 * A MenuAdapter for a three-tab filter drop-down. Tab 0 is a two-level vehicle category list, tab
 * 1 is a two-level area and city list, and tab 2 is a LeaseChooseLayout. Each selection writes its
 * keys into the argument map taken from ArgumentMap and passes the whole map to the LeaseCallBack.
 * The class is also the ResetCallBack handed to every panel, so a reset from any panel clears the
 * filter keys and resets each panel built so far.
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
import com.garlatro.mmmanager.homepage.lease.view.LeaseChooseLayout;
import com.garlatro.mmmanager.homepage.lease.view.LeaseDoubleListView;

import java.util.ArrayList;
import java.util.List;

public class LeaseDropDown implements MenuAdapter,ResetCallBack{
    private final Context mContext;
    private String[] titles;
    /**
     * The panel fields stay null until getView builds the matching tab, which is why reset checks
     * each one for null.
     */
    LeaseDoubleListView<CarTypeGroup, CarChild> view;
    LeaseDoubleListView<CtiyGroup, CityChild> comTypeDoubleListView;

    private LeaseCallBack callBackListener;
    /**
     * Keys written here are cate_id, area_id and city_id; reset also removes p and w_arr.
     */
    private ArrayMap<String, Object> argumentMap;
    private List<CtiyGroup> areaList;
    private ArrayList<CarTypeGroup> cateList;
    LeaseChooseLayout layout;

    public LeaseDropDown(Context mContext, String[] titles,LeaseCallBack callBackListener,
                         List<CtiyGroup> areaList, ArrayList<CarTypeGroup> cateList) {

        this.mContext = mContext;
        this.callBackListener=callBackListener;
        this.titles = titles;
        this.areaList = areaList;
        this.cateList = cateList;
        this.argumentMap= ArgumentMap.getInstance().getArgumentMap();
     }

    @Override
    public int getMenuCount() {
        // A null titles array means zero menus rather than a failure.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public String getMenuTitle(int position) {
        return titles[position];
    }

    @Override
    public int getBottomMargin(int position) {
        // The third tab gets no bottom margin; the others get 140 dp.
        return position == 2 ?0: UIUtil.dp(mContext, 140);
    }

    @Override
    public View getView(int position, FrameLayout parentContainer) {
        // For positions 0 to 2 the existing child is discarded and a new panel is built on every
        // call; any other position returns whatever child is already there, possibly null.
        View view = parentContainer.getChildAt(position);
        switch (position) {
            case 0:
                view = createCarDoubleListView(LeaseDropDown.this);
                break;
            case 1:

                view = createCityDoubleListView(LeaseDropDown.this);
                break;
            case 2:
                view=createLeaseChooseLayout(LeaseDropDown.this);
            default:
                break;
        }
        return view;
    }

    private View createLeaseChooseLayout(ResetCallBack resetCallBack) {
        layout = new LeaseChooseLayout(mContext,resetCallBack);
        // The bound method reference needs callBackListener to be non-null when this tab is built,
        // because Java evaluates the receiver at once and throws NullPointerException if it is
        // null.
        layout.setListener(callBackListener::onCallBack, argumentMap);
        return layout;
    }

    private View createCityDoubleListView(final ResetCallBack resetCallBack) {
        comTypeDoubleListView = new LeaseDoubleListView<CtiyGroup, CityChild>(mContext,resetCallBack)
                .leftAdapter(new SimpleTextAdapter<CtiyGroup>(null, mContext) {
                    @Override
                    public String provideText(CtiyGroup filterType) {
                        return filterType.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        // The left column is indented 44 dp and the right column 30 dp on a white
                        // background, so the two levels look different.
                        checkedTextView.setPadding(UIUtil.dp(mContext, 44),
                                UIUtil.dp(mContext, 15), 0,
                                UIUtil.dp(mContext, 15));

                    }

                })
                .rightAdapter(new SimpleTextAdapter<CityChild>(null, mContext) {
                    @Override
                    public String provideText(CityChild  cityChild) {
                        return cityChild.getName();
                    }

                    @Override
                    protected void initCheckedTextView(FilterCheckedTextView checkedTextView) {
                        checkedTextView.setPadding(UIUtil.dp(mContext, 30),
                                UIUtil.dp(mContext, 15), 0,
                                UIUtil.dp(mContext, 15));
                        checkedTextView.setBackgroundResource(android.R.color.white);
                    }
                })
                .onLeftItemClickListener(new LeaseDoubleListView.OnLeftItemClickListener<CtiyGroup, CityChild>() {
                    @Override
                    public List<CityChild> provideRightList(CtiyGroup leftAdapter, int position) {
                        // The right list is taken from areaList by position, not from the passed
                        // group, so the left list's order must match areaList.
                        return  areaList.get(position).getCity();
                    }
                })
                .onRightItemClickListener(new LeaseDoubleListView.OnRightItemClickListener<CtiyGroup, CityChild>() {
                    @Override
                    public void selectItemValue(CtiyGroup item, CityChild childItem) {

                    }
                })
                .OnSelectItemClickListener(new LeaseDoubleListView.OnSelectItemClickListener<CtiyGroup, CityChild>() {
                    @Override
                    public void selectItemValue(CtiyGroup item, CityChild childItem) {

                        // With no listener the map is left unchanged, so a selection without a
                        // listener records nothing.
                        if (callBackListener != null) {
                            // Example: choosing group 3 and city 27 stores area_id=3 and
                            // city_id=27 and then calls back; a null city removes city_id but
                            // keeps area_id, and the callback still runs.
                            if(item!=null){
                                argumentMap.put("area_id",item.getId());
                            }else{
                                argumentMap.remove("area_id");
                            }
                            if(childItem!=null){
                                argumentMap.put("city_id",childItem.getId());
                                callBackListener.onCallBack(argumentMap);
                            }else{
                                argumentMap.remove("city_id");
                                callBackListener.onCallBack(argumentMap);
                            }
                        }
                    }
                });

        // A non-null areaList must also be non-empty, because the right column is seeded from its
        // first group and get(0) throws on an empty list.
        if (areaList != null) {
            comTypeDoubleListView.setLeftList(areaList, -1);
            comTypeDoubleListView.setRightList(areaList.get(0).getCity(), -1);
            comTypeDoubleListView.getLeftListView()
                    .setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));
        }
        return comTypeDoubleListView;
    }

    private View createCarDoubleListView(final ResetCallBack resetCallBack) {

        view = new LeaseDoubleListView<CarTypeGroup, CarChild>(mContext,resetCallBack)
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
                    public List<CarChild> provideRightList(CarTypeGroup leftAdapter, int position) {

                        // Same position-based lookup as the city panel, so the left list's order
                        // must match cateList.
                        return cateList.get(position).getSub();
                    }
                })
                .onRightItemClickListener(new LeaseDoubleListView.OnRightItemClickListener<CarTypeGroup,CarChild>() {
                    @Override
                    public void selectItemValue(CarTypeGroup item, CarChild childItem) {
             }
                })
                .OnSelectItemClickListener(new LeaseDoubleListView.OnSelectItemClickListener<CarTypeGroup, CarChild>() {
                    @Override
                    public void selectItemValue(CarTypeGroup item, CarChild childItem) {
                        if (callBackListener != null) {
                            // Only the child's id is recorded as cate_id; the selected group
                            // itself is not written to the map.
                            if(childItem!=null){
                                argumentMap.put("cate_id",childItem.getId());
                                callBackListener.onCallBack(argumentMap);
                            }else{
                                argumentMap.remove("cate_id");
                                callBackListener.onCallBack(argumentMap);
                            }
                        }
                    }
                });


        // As with areaList, a non-null cateList must hold at least one group, because its first
        // group's sub-list seeds the right column.
        if (cateList != null) {
            view.setLeftList(cateList, -1);
            view.setRightList(cateList.get(0).getSub(), -1);
            view.getLeftListView()
                    .setBackgroundColor(mContext.getResources().getColor(R.color.b_c_fafafa));

        }
        return view;
    }

    @Override
    public void reset() {
        // The keys are removed before the panels reset, so the shared map is already cleared when
        // any panel redraws its default state.
        argumentMap.remove("p");
        argumentMap.remove("cate_id");
        argumentMap.remove("city_id");
        argumentMap.remove("area_id");
        argumentMap.remove("w_arr");
        if(view!=null){
            view.initView();
        }
        if(comTypeDoubleListView!=null){
            comTypeDoubleListView.initView();
        }
        if(layout!=null){
            layout.reset();
        }
    }


}
