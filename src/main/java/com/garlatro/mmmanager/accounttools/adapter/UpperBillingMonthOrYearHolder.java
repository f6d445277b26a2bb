/*
 * Draws one cell of a month or year picker and turns a tap into a selected range. bind shows
 * either a month number or a year, and cells after the current month or year are grey with no
 * click listener. A tap on any other cell makes it the adapter's selected date and builds a
 * two-entry list of that date and the first day of the following month or year. The tap then
 * redraws the adapter and posts the list on the default EventBus addressed to UpperBillingWindow.
 * Cells whose date string equals the adapter's selected date are drawn highlighted.
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.util.DateUtils;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.filter.UpperBillingWindow;
import com.garlatro.mmmanager.filter.entity.DateEntity;
import com.garlatro.mmmanager.model.normal.EventBusModel;
import com.garlatro.mmmanager.util.DebugLog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UpperBillingMonthOrYearHolder extends ItemViewHolder<DateEntity> {

    @BindView(R.id.num)
    TextView num;
    /**
     * Today's year, month and day come from DateUtils once, when the holder is built, and are not
     * refreshed on later binds.
     */
    int currentYear;
    int currentMonth;
    int currentDay;
    /**
     * A fresh list is made on each tap, so a list that was already posted is not changed by a
     * later tap.
     */
    private List<DateEntity> selectedDates;

    public UpperBillingMonthOrYearHolder(Context context, View itemView, ViewGroup container) {
        super(context, itemView, container);

        currentYear=DateUtils.getCurrentYear();
        currentMonth=DateUtils.getCurrentMonth();
        currentDay= DateUtils.getCurrentDay();
    }

    /**
     * isYearOrMonth true shows the item's month and false shows its year. The adapter stores the
     * selected date and is redrawn after a tap. This must run on every bind, because it sets the
     * listener and the text colour for the reused view on each path.
     */
    public void bind(ItemViewHolder holder, DateEntity item, int position
            , boolean isYearOrMonth,
                     UpperBillingMonthOrYearAdapter adapter){
        if(isYearOrMonth==true){//月份

            num.setText(""+item.getMonth());

            // Future months in this year are grey and get no click listener; any listener from an
            // earlier bind is cleared.
            if(currentYear==item.getYear() && item.getMonth()>currentMonth) {//判断时间在本月之后，则显示灰色文字
                num.setTextColor(Color.parseColor("#999999"));
                getItemView().setOnClickListener(null);
            } else {
                // Reached for every month of a year other than the current one, and for months up
                // to the current month in the current year.
                num.setTextColor(Color.parseColor("#333333"));

                getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DebugLog.logVerbose("点击111");
                        // The tapped entity is flagged and given to the adapter as its selected
                        // date before the redraw.
                        item.setChecked(true);
                        adapter.setSelectedDate(item);

                        selectedDates = new ArrayList<>();
                        // Index 0 is the tapped entity as it stands; index 1 is the first day of
                        // the following month.
                        selectedDates.add(0, item);

                        DateEntity dateEntity2=new DateEntity();
                        // December rolls over: month 12 of year Y yields year Y+1, month 1, day 1,
                        // while month 5 of year Y yields year Y, month 6, day 1.
                        if(item.getMonth()==12){
                            dateEntity2.setYear(item.getYear()+1);
                            dateEntity2.setMonth(1);
                            dateEntity2.setDay(1);
                        }else{
                            dateEntity2.setYear(item.getYear());
                            dateEntity2.setMonth(item.getMonth()+1);
                            dateEntity2.setDay(1);
                        }

                        selectedDates.add(1,dateEntity2);

                        // The redraw makes every cell compare itself with the new selected date,
                        // moving the highlight; after it, the list is posted with code 1109 for
                        // UpperBillingWindow.
                        adapter.notifyDataSetChanged();
                        /**
                         * 更新获取改变数据
                         */
                        EventBus.getDefault().post(new EventBusModel(UpperBillingWindow.class, 1109, selectedDates));
                    }
                });

                /**
                 绘制 高亮显示选中后的效果
                 */
                if (adapter.getSelectedDate()!=null && TextUtils.equals(adapter.getSelectedDate().getDate(),item.getDate())){
                    // A date string equal to the selected one marks this cell: white text on the
                    // checked background.
                    num.setTextColor(Color.WHITE);
                    num.setBackgroundResource(R.drawable.time_checked_bg);
                }else{
                    // Otherwise the colour and background are reset, so a reused view drops an old
                    // highlight.
                    num.setTextColor(Color.parseColor("#333333"));
                    num.setBackgroundResource(0);
                }
            }
        }else {//年份

            num.setText("" + item.getYear());

            if(item.getYear()>currentYear){//判断时间在本年之后，则显示灰色文字
                num.setTextColor(Color.parseColor("#999999"));
                getItemView().setOnClickListener(null);
            }else{

                // Years up to and including the current year are tappable.
                num.setTextColor(Color.parseColor("#333333"));

                getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same flow as a month tap, but the range spans a whole year.
                        item.setChecked(true);
                        adapter.setSelectedDate(item);

                        selectedDates=new ArrayList<>();
                        selectedDates.add(0,item);

                        // Unlike a month tap, both entries get type 1, and the tapped entity keeps
                        // that type afterwards.
                        item.setType(1);

                        DateEntity dateEntity2=new DateEntity();
                        // Year Y ends at year Y+1, month 1, day 1; the start entry keeps the
                        // tapped entity's own month and day.
                        dateEntity2.setYear(item.getYear()+1);
                        dateEntity2.setMonth(1);
                        dateEntity2.setDay(1);
                        dateEntity2.setType(1);

                        selectedDates.add(1,dateEntity2);

                        adapter.notifyDataSetChanged();
                        /**
                         * 更新获取改变数据
                         */
                        EventBus.getDefault().post(new EventBusModel(UpperBillingWindow.class, 1109, selectedDates));
                    }
                });
                /**
                 绘制 高亮显示选中后的效果
                 */
                if (adapter.getSelectedDate()!=null && TextUtils.equals(adapter.getSelectedDate().getDate(),item.getDate())){
                    // Same highlight rule as for months: equal date strings draw the checked look.
                    num.setTextColor(Color.WHITE);
                    num.setBackgroundResource(R.drawable.time_checked_bg);
                }else{
                    num.setTextColor(Color.parseColor("#333333"));
                    num.setBackgroundResource(0);
                }
            }
        }
    }

    public static ItemViewHolder create(Context context, ViewGroup parent, int layoutId) {
        View itemView= LayoutInflater.from(context).inflate(layoutId, parent, false);
        UpperBillingMonthOrYearHolder holder=new UpperBillingMonthOrYearHolder(context,itemView,parent);
        // Views are bound here rather than in the constructor, so holders should be made through
        // create.
        ButterKnife.bind(holder,itemView);
        return holder;
    }
}
