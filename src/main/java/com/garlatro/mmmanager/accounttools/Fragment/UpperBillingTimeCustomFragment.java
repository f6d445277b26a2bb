/*
 * Lets the user pick a custom date range for statistics, either with the last month, this month
 * and this year presets or by turning three wheels. The wheels' data and the index-to-date mapping
 * live in a StatisticsTimeFilterModel. startEntity and endEntity hold the range, and
 * selectingStart decides which of them the wheels edit. Each wheel change copies the helper's date
 * into that entity, re-checks the OK button and redraws the labels and preset highlights. Calls go
 * initView, then prepare, which takes an existing range from the activity, then loadData, which
 * fills the wheels and shows the start date. OK posts both entities with type 2 and code 1109 to
 * UpperBillingWindow, and close posts code 1110.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlatro.hammerpickerview.core.OnWheelChangeListener;
import com.garlatro.hammerpickerview.core.WheelView;
import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.library.util.DensityUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.StatisticsActivity;
import com.garlatro.mmmanager.activity.base.BaseFragment;
import com.garlatro.mmmanager.filter.UpperBillingWindow;
import com.garlatro.mmmanager.filter.entity.DateEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.netlib.TypedCallback;

import app.filter.StatisticsTimeFilterModel;
import picker.data.ObjectWheelAdapter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpperBillingTimeCustomFragment extends BaseFragment {

    @BindView(R.id.wv_left)
    WheelView wv_left;

    @BindView(R.id.wv_middle)
    WheelView wv_middle;

    @BindView(R.id.wv_right)
    WheelView wv_right;

    @BindView(R.id.startDate)
    TextView startDate;

    @BindView(R.id.endDate)
    TextView endDate;

    @BindView(R.id.dateLayout)
    View dateLayout;

    @BindView(R.id.lastMonth)
    TextView lastMonth;

    @BindView(R.id.thisMonth)
    TextView thisMonth;

    @BindView(R.id.thisYear)
    TextView thisYear;

    @BindView(R.id.startDateLayout)
    View startDateLayout;

    @BindView(R.id.endDateLayout)
    View endDateLayout;

    @BindView(R.id.startdateendLayout)
    View startdateendLayout;


    @BindView(R.id.ok)
    TextView ok;

    /**
     * Maps wheel indexes to year, month and day and back, since the wheels themselves hold only
     * positions.
     */
    StatisticsTimeFilterModel dateWheelHelper;
    private String selectedLabel;
    /**
     * Scratch copy of today's date, reset by each preset and by refreshDisplay.
     */
    int year, month, day;

    /**
     * True while the wheels edit startEntity, and false while they edit endEntity.
     */
    private boolean selectingStart = false;
    private boolean confirmed=false;

    DateEntity startEntity;
    DateEntity endEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.statistic_stime_filter;
    }

    /**
     * Packs both entities as serializable arguments under "startEntity" and "endEntity". prepare
     * in this class reads the range from the activity instead.
     */
    public UpperBillingTimeCustomFragment newInstance(DateEntity s, DateEntity e) {

        UpperBillingTimeCustomFragment fragment = new UpperBillingTimeCustomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("startEntity", s);
        bundle.putSerializable("endEntity", e);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        dateWheelHelper = new StatisticsTimeFilterModel(activity, this, null);

        setupWheelListeners();

        RelativeLayout.LayoutParams startLayoutParams = (RelativeLayout.LayoutParams) startDateLayout.getLayoutParams();
        // The widths are screen-relative, and each is multiplied before dividing so integer math
        // keeps precision. Example: a 1080 px screen gives 1080 * 197 / 365 = 582 px wide and 582
        // * 48 / 197 = 141 px high.
        startLayoutParams.width = DensityUtils.getScreenWidth(activity) * 197 / 365;
        startLayoutParams.height = startLayoutParams.width * 48 / 197;
        startDateLayout.setLayoutParams(startLayoutParams);

        LinearLayout.LayoutParams startTextViewParams = (LinearLayout.LayoutParams) startdateendLayout.getLayoutParams();
        // The row holding both boxes takes the start box's height so the boxes line up.
        startTextViewParams.height = startLayoutParams.height ;
        startdateendLayout.setLayoutParams(startTextViewParams);


        RelativeLayout.LayoutParams endLayoutParams = (RelativeLayout.LayoutParams) endDateLayout.getLayoutParams();
        // The end box reuses the start height. On a 1080 px screen its width is 1080 * 188 / 365 =
        // 556 px.
        endLayoutParams.width = DensityUtils.getScreenWidth(activity) *188/365;
        endLayoutParams.height = startLayoutParams.height;
        endDateLayout.setLayoutParams(endLayoutParams);
    }

    @Override
    public void prepare() {
        super.prepare();

        List<DateEntity> typeEntities = ((StatisticsActivity)activity).getDates();
        // instanceof is false only for null, so a null list leaves both entities null.
        if(typeEntities instanceof Collection){
            DateEntity entity = typeEntities.get(0);
            // Type 2 is the type the OK button writes, with the start at index 0 and the end at
            // index 1.
            if(entity.getType()==2){
                startEntity = entity;
                endEntity = typeEntities.get(1);
            }
        }
    }

    @Override
    public void loadData() {
        super.loadData();

        confirmed = false;
        // The adapters arrive in the callback, and setWheelAdapters maps list items 0, 1 and 2 to
        // the left, middle and right wheels.
        dateWheelHelper.loadStatistics(new TypedCallback<List<ObjectWheelAdapter>>() {
            @Override
            public void onSuccess(List<ObjectWheelAdapter> list, String message) {
                UpperBillingTimeCustomFragment.this.setWheelAdapters(list.get(0), list.get(1), list.get(2));
            }
        });

        // Without a stored type 2 range, the picker starts on the this-month preset.
        if(startEntity == null || endEntity==null){
            startEntity = new DateEntity();
            endEntity = new DateEntity();
            //设置默认本月
            selectThisMonth();
        }else{
            // Later setters then act on the clone() results rather than on the objects in the
            // activity's list.
            startEntity = startEntity.clone();
            endEntity = endEntity.clone();
            refreshDisplay();
        }

        // The picker opens editing the start date, with the wheels shown on it.
        selectingStart = true;
        dateLayout.setVisibility(View.VISIBLE);
        updateWheels(startEntity.getYear(), startEntity.getMonth(), startEntity.getDay());
    }

    @OnClick({R.id.close,  R.id.lastMonth,R.id.thisMonth, R.id.thisYear,
            R.id.startDateLayout, R.id.endDateLayout,R.id.ok})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.close:
                EventBus.getDefault().post(new EventBusModel(UpperBillingWindow.class, 1110, null));
                break;
            //上月
            case R.id.lastMonth:
                // Each preset hides the wheels and fills both entities, then syncs the wheels and
                // the OK state.
                hideDateWheels();
                selectLastMonth();
                refreshOkForPreset();
                break;
            //本月
            case R.id.thisMonth:
                hideDateWheels();
                selectThisMonth();
                refreshOkForPreset();
                break;
            //今年
            case R.id.thisYear:
                hideDateWheels();
                selectThisYear();
                refreshOkForPreset();
                break;
            //起始日期
            case R.id.startDateLayout:
                //起始时间边框
                selectingStart=true;
                // Swapping sb1/eb2 for sb2/eb1 marks which box the wheels now edit.
                startDateLayout.setBackgroundResource(R.mipmap.sb1);
                endDateLayout.setBackgroundResource(R.mipmap.eb2);
                dateLayout.setVisibility(View.VISIBLE);
                // The wheels jump to the date already held, so editing continues from it.
                updateWheels(startEntity.getYear(), startEntity.getMonth(), startEntity.getDay());
                break;
            //结束日期
            case R.id.endDateLayout:
                selectingStart = false;
                startDateLayout.setBackgroundResource(R.mipmap.sb2);
                endDateLayout.setBackgroundResource(R.mipmap.eb1);
                dateLayout.setVisibility(View.VISIBLE);
                updateWheels(endEntity.getYear(), endEntity.getMonth(), endEntity.getDay());
                break;

            case R.id.ok:
                confirmed = true;

                // Stays null if either entity is null, in which case the event carries no dates.
                List<DateEntity> entities = null;

                if(startEntity != null&&endEntity != null){
                    entities = new ArrayList<>();
                    // Type 2 is the value prepare looks for, so reopening the picker restores this
                    // range.
                    startEntity.setType(2);
                    endEntity.setType(2);

                    entities.add(startEntity);
                    entities.add(endEntity);
                }

                EventBus.getDefault().post(new EventBusModel(UpperBillingWindow.class, 1109, entities));
                break;
        }
    }

    // Moves the wheels to the preset date being edited, then re-checks the OK state.
    private void refreshOkForPreset() {
        // updateWheels must come before updateOkButton. updateOkButton copies the helper's date
        // into the active entity, so the helper has to hold the preset date first, or the preset
        // would be overwritten by the old wheel date.
        DateEntity active = selectingStart ? startEntity : endEntity;
        updateWheels(active.getYear(), active.getMonth(), active.getDay());
        updateOkButton();
    }

    //隐藏滚轮并重置日期框样式
    private void hideDateWheels(){
        // Gray borders and gray text on both boxes show that neither box is being edited.
        dateLayout.setVisibility(View.GONE);
        endDate.setBackgroundResource(R.drawable.gray_2_border);
        startDate.setBackgroundResource(R.drawable.gray_2_border);
        endDate.setTextColor(Color.parseColor("#999999"));
        startDate.setTextColor(Color.parseColor("#999999"));

    }
    //上月
    private void selectLastMonth() {
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        day = DateUtils.getCurrentDay();

        //防止一月份的时间出现问题的
        if (month == 1) {
            // In January, last month is December of the previous year, from day 1 to day 31.
            startEntity.setYear(year - 1);
            startEntity.setMonth(12);
            startEntity.setDay(1);

            endEntity.setYear(year - 1);
            endEntity.setMonth(12);
            endEntity.setDay(31);
        } else {
            startEntity.setYear(year);
            // Example: in May this gives April 1, with the end day from
            // DateUtils.getPreviousMonthDays(year, 5).
            startEntity.setMonth(month -1);
            startEntity.setDay(1);

            endEntity.setYear(year);
            endEntity.setMonth(month - 1);
            endEntity.setDay(DateUtils.getPreviousMonthDays(year, month));
        }
        refreshDisplay();
    }

    private void selectThisMonth() {
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        day = DateUtils.getCurrentDay();

        startEntity.setYear(year);
        startEntity.setMonth(month);
        startEntity.setDay(1);

        endEntity.setYear(year);
        endEntity.setMonth(month);
        // The range ends today, not on the last day of the month.
        endEntity.setDay(day);

        refreshDisplay();
    }

    private void selectThisYear() {
        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        day = DateUtils.getCurrentDay();

        startEntity.setYear(year);
        // The range runs from January 1 to today.
        startEntity.setMonth(1);
        startEntity.setDay(1);

        endEntity.setYear(year);
        endEntity.setMonth(month);
        endEntity.setDay(day);

        refreshDisplay();
    }
    //更新ok按钮
    private void updateOkButton() {
        // Copies the helper's current date into whichever entity is being edited, before the range
        // is checked.
        if(selectingStart){
            startEntity.setYear(dateWheelHelper.getYear());
            startEntity.setMonth(dateWheelHelper.getMonth());
            startEntity.setDay(dateWheelHelper.getDay());
        } else {
            endEntity.setYear(dateWheelHelper.getYear());
            endEntity.setMonth(dateWheelHelper.getMonth());
            endEntity.setDay(dateWheelHelper.getDay());
        }
        try {
            //参与时间比较的应该是三个时间点
            DateEntity dateEntity = new DateEntity();
            dateEntity.setYear(DateUtils.getCurrentYear());
            dateEntity.setMonth(DateUtils.getCurrentMonth());
            dateEntity.setDay(DateUtils.getCurrentDay());

            // OK is enabled only when the start is strictly before the end and the end is not
            // after today. Example: on 2024.5.20, a range of 2024.5.1 to 2024.5.20 enables OK,
            // while 2024.5.20 to 2024.5.20, or any end of 2024.5.21, disables it.
            if (DateUtils.parseSeconds(startEntity.getDate()) < DateUtils.parseSeconds(endEntity.getDate())
                    && DateUtils.parseSeconds(endEntity.getDate()) <= DateUtils.parseSeconds(dateEntity.getDate())) {
                ok.setBackgroundColor(Color.parseColor("#48AE28"));
                ok.setClickable(true);
            } else{
                ok.setBackgroundColor(Color.parseColor("#CDCED4"));
                ok.setClickable(false);
            }
        }catch (ParseException e){
            // On a parse failure the button keeps its previous state.
            e.printStackTrace();
        }
    }

    private void refreshDisplay() {

        // No zero padding is used, so May 1 2024 reads "2024.5.1".
        startDate.setText(startEntity.getYear() + "." + startEntity.getMonth() + "." + startEntity.getDay());
        endDate.setText(endEntity.getYear()+ "." + endEntity.getMonth() + "." + endEntity.getDay());

        //所有的时间按钮变成默认，等下对按钮进行改变
        lastMonth.setBackgroundResource(R.drawable.grey_corner_2_bg);
        lastMonth.setTextColor(Color.parseColor("#999999"));
        thisMonth.setBackgroundResource(R.drawable.grey_corner_2_bg);
        thisMonth.setTextColor(Color.parseColor("#999999"));
        thisYear.setBackgroundResource(R.drawable.grey_corner_2_bg);
        thisYear.setTextColor(Color.parseColor("#999999"));

        year = DateUtils.getCurrentYear();
        month = DateUtils.getCurrentMonth();
        day = DateUtils.getCurrentDay();

        // Default label when no preset matches; the matching preset below overwrites it.
        selectedLabel = "时间";

        // Presets are checked in the order last month, this month, this year, and at most one ends
        // up green. A last-month match returns early. Only years and months are compared, not
        // days.
        if (month == 1) {
            // In January, last month means December of year - 1, so both entities must sit in that
            // month.
            if (startEntity.getMonth() == endEntity.getMonth() && 12 == startEntity.getMonth()
                    && startEntity.getYear() == endEntity.getYear()
                    && endEntity.getYear()==(year - 1)) {
                lastMonth.setBackgroundResource(R.drawable.green_corner_2_bg);
                lastMonth.setTextColor(Color.WHITE);
                this.selectedLabel = "上月";
                return;
            } else {
                lastMonth.setBackgroundResource(R.drawable.grey_corner_2_bg);
                lastMonth.setTextColor(Color.parseColor("#999999"));
            }
        } else {
            int temp = month -1;
            if (startEntity.getMonth() == endEntity.getMonth() && temp == startEntity.getMonth()
                    && startEntity.getYear() == endEntity.getYear()
                    && endEntity.getYear()==year) {
                lastMonth.setBackgroundResource(R.drawable.green_corner_2_bg);
                lastMonth.setTextColor(Color.WHITE);
                this.selectedLabel = "上月";
                return;
            } else {
                lastMonth.setBackgroundResource(R.drawable.grey_corner_2_bg);
                lastMonth.setTextColor(Color.parseColor("#999999"));
            }
        }

        // Matches a range held within the current month of the current year.
        if (startEntity.getMonth() == endEntity.getMonth() && month == startEntity.getMonth()
                && startEntity.getYear() == endEntity.getYear()
                && endEntity.getYear()==year) {
            thisMonth.setBackgroundResource(R.drawable.green_corner_2_bg);
            thisMonth.setTextColor(Color.WHITE);
            this.selectedLabel = "本月";
        } else {
            thisMonth.setBackgroundResource(R.drawable.grey_corner_2_bg);
            thisMonth.setTextColor(Color.parseColor("#999999"));
            //今年
            if ((year == startEntity.getYear() && startEntity.getYear() == endEntity.getYear())) {
                thisYear.setBackgroundResource(R.drawable.green_corner_2_bg);
                thisYear.setTextColor(Color.WHITE);
                this.selectedLabel = "今年";
            } else {
                thisYear.setBackgroundResource(R.drawable.grey_corner_2_bg);
                thisYear.setTextColor(Color.parseColor("#999999"));
            }
        }
    }


    private void updateWheels(int year, int month, int day) {
        // The helper turns the date into the three wheel positions read back below.
        dateWheelHelper.setSelectedDate(year, month, day);
        wv_left.setPosition(dateWheelHelper.getFirstIndex());
        wv_middle.setPosition(dateWheelHelper.getSecondIndex());
        wv_right.setPosition(dateWheelHelper.getThirdIndex());
    }

    private void setupWheelListeners() {
        wv_left.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                dateWheelHelper.setFirstIndex(position);
                // A change on an upper wheel moves the lower wheels with scrollToEnd, so they are
                // not left on stale positions.
                wv_middle.scrollToEnd();
                wv_right.scrollToEnd();

                // updateOkButton runs first, so refreshDisplay shows the date just copied into the
                // entity.
                updateOkButton();
                refreshDisplay();
            }
        });
        wv_middle.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                dateWheelHelper.setSecondIndex(position);
                wv_right.scrollToEnd();

                updateOkButton();
                refreshDisplay();
            }
        });
        wv_right.setWheelListener(new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int position) {
                dateWheelHelper.setThirdIndex(position);

                updateOkButton();
                refreshDisplay();
            }
        });
    }

    public void setWheelAdapters(ObjectWheelAdapter leftAdapter, ObjectWheelAdapter middleAdapter, ObjectWheelAdapter rightAdapter) {
        wv_left.setAdapter(leftAdapter);
        wv_middle.setAdapter(middleAdapter);
        wv_right.setAdapter(rightAdapter);

        // A wheel whose adapter has no items is hidden, and the others are shown.
        setWheelVisibility(leftAdapter.getItemCount()==0?View.GONE:View.VISIBLE,
                middleAdapter.getItemCount()==0?View.GONE:View.VISIBLE,
                rightAdapter.getItemCount()==0?View.GONE:View.VISIBLE);
    }

    public void setWheelVisibility(int leftVisible, int middleVisible, int rightVisible) {
        wv_left.setVisibility(leftVisible);
        wv_middle.setVisibility(middleVisible);
        wv_right.setVisibility(rightVisible);
    }
}
