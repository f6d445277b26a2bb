/*
 * A time filter panel with two radio groups, one for the posting period and one for the duration
 * type. On confirm, the checked buttons are mapped onto a single TimeSort, which is sent to the
 * listener as a one-element list. Reset clears both groups and replaces the TimeSort with a new
 * one, so values chosen before the reset do not carry into the next confirm.
 */
package com.garlatro.mmmanager.view.dropdown.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.garlatro.mmmanager.jobabout.job.entity.TimeSort;
import com.garlatro.mmmanager.R;

import timesort.TimeSortAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间
 */
public class TimelinearLayout extends LinearLayout implements View.OnClickListener {

    private RadioGroup dateGroup;
    private RadioGroup timeGroup;
    private TimeSelectListener listener;
    /**
     * One TimeSort object is reused for every confirm until a reset, so a listener holding it sees later edits.
     */
    private TimeSort timeSort;
    private TimeSortAdapter adapter;
    private static final String TAG = "TimelinearLayout";
    /**
     * This list holds at most one element, because confirm clears it before adding timeSort.
     */
    private List<TimeSort> selectedSorts;


    public TimelinearLayout(Context context) {
        this(context, null);
    }

    public TimelinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public TimelinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The inflated layout is attached to this view, so the radio groups and buttons are found
        // among its own children.
        View contentView = inflater.inflate(R.layout.layout_time_dropdown, this, true);

        TextView confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm_select_time);
        TextView resetButton = (TextView) contentView.findViewById(R.id.tv_reset);

        timeSort = new TimeSort();
        selectedSorts = new ArrayList<>();
        dateGroup = (RadioGroup) contentView.findViewById(R.id.redioDateGroup);
        timeGroup = (RadioGroup) contentView.findViewById(R.id.redioTimeGroup);

        confirmButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

        // Reset clears the lists and radio groups and starts a fresh timeSort, and
        // it does not call the listener.
        switch (v.getId()) {
            case R.id.tv_reset:
                selectedSorts.clear();
                timeSort = new TimeSort();
                dateGroup.clearCheck();
                timeGroup.clearCheck();
                break;
            case R.id.tv_confirm_select_time:
                // With nothing checked, getCheckedRadioButtonId returns -1 and no case matches, so
                // ctime keeps whatever the current TimeSort already held.
                int dateId = dateGroup.getCheckedRadioButtonId();
                // For example, with the week button checked the ctime is set to "week", and a
                // later confirm with the same group state sets it again to the same value.
                switch (dateId) {
                    case R.id.radioDay:
                        timeSort.setCtime("today");
                        break;
                    case R.id.radioWeek:
                        timeSort.setCtime("week");
                        break;
                    case R.id.radioMonth:
                        timeSort.setCtime("month");
                        break;
                }


                int timeId = timeGroup.getCheckedRadioButtonId();
                // The short-duration button maps to "0" and the long-duration button to "1". Like
                // the date group, an unchecked group leaves duration_type unchanged.
                switch (timeId) {
                    case R.id.redioTimeShore:
                        timeSort.setDuration_type("0");
                        break;
                    case R.id.redioTimeLong:
                        timeSort.setDuration_type("1");
                        break;
                }
                // Clearing before adding keeps a single entry even after several confirms, since
                // the same timeSort object would otherwise be added more than once.
                selectedSorts.clear();
                selectedSorts.add(timeSort);
                if (listener != null)
                    listener.onSelected(selectedSorts);
                break;

        }

    }

    public interface TimeSelectListener {
        void onSelected(List<TimeSort> sorts);
    }
}
