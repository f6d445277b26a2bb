/*
 * A two-column picker: tapping a row in the single-choice left list refills the single-choice
 * right list with that row's children, taken from a ChildListProvider. Both adapters must be set
 * through the chained setters before use, because the click handlers and clearSelection read them.
 * Confirm reads the checked position in each list and reports the matching items, passing null for
 * a side with nothing checked. leftIndex and rightIndex hold the last known positions, with -1
 * meaning none. Reset is handed off to the ResetCallBack.
 */
package com.garlatro.mmmanager.homepage.lease.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

import adapter.DataAdapter;
import adapter.SimpleListAdapter;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.ClickUtils;
import com.garlatro.mmmanager.homepage.lease.callback.ResetCallBack;

import java.util.List;

/**
 * 双列表选择布局
 */

public class LeaseDoubleListLayout<LEFTD, RIGHTD> extends LinearLayout {


    /**
     * -1 means no selection; leftIndex is the left row whose children the right list currently
     * shows.
     */
    private int rightIndex = -1;
    private int leftIndex = -1;

    /**
     * Supplies right-list data for a chosen left item; it is called on each accepted left tap with
     * the item and its position.
     */
    public interface ChildListProvider<LEFTD, RIGHTD> {

        List<RIGHTD> getChildList(LEFTD leftSelected, int leftIndex);

    }

    /**
     * Receives the checked items on confirm; either argument may be null.
     */
    public interface ConfirmListener<LEFTD, RIGHTD> {

        void onConfirm(LEFTD leftSelected, RIGHTD rightSelected);

    }

    public interface DoubleSelectListener<LEFTD, RIGHTD> {

        void onSelected(LEFTD leftSelected, RIGHTD rightSelected);

    }

    private DataAdapter<LEFTD> leftAdapter;
    private DataAdapter<RIGHTD> rightAdapter;

    private ChildListProvider<LEFTD, RIGHTD> childProvider;

    private DoubleSelectListener<LEFTD, RIGHTD> selectListener;
    private ConfirmListener<LEFTD, RIGHTD> confirmListener;

    private ResetCallBack resetCallback;

    private ListView leftList, rightList;
    private TextView confirmView,resetView;


    /**
     * The other constructors delegate here with null attrs or style 0.
     */
    public LeaseDoubleListLayout(Context context, AttributeSet attrs, int defStyleAttr, ResetCallBack l) {
        super(context, attrs, defStyleAttr);
        this.resetCallback = l;
        initViews(context);
    }

    public LeaseDoubleListLayout(Context context, ResetCallBack l) {
        this(context, null,l);
    }

    public LeaseDoubleListLayout(Context context, AttributeSet attrs, ResetCallBack l) {
        this(context, attrs, 0,l);
    }


    private void initViews(Context context) {
        // inflate attaches lease_double_list_layout as children of this vertical layout, so the
        // findViewById calls below search it.
        setOrientation(VERTICAL);
        inflate(context, R.layout.lease_double_list_layout, this);
        leftList = (ListView) findViewById(R.id.lv_left);
        rightList = (ListView) findViewById(R.id.lv_right);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        resetView = (TextView)findViewById(R.id.tv_reset);
        // Single-choice mode makes each ListView track one checked position, which the handlers
        // read with getCheckedItemPosition.
        leftList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        rightList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The right list is about to be refilled or restored, so any remembered right
                // position is dropped.
                rightIndex = -1;
                if (ClickUtils.isFastClick()) {
                    // the list has already checked the tapped row: put the check back on the row
                    // whose children are shown
                    leftList.clearChoices();
                    // If no left row had been accepted yet (leftIndex -1), the second argument is
                    // false and no row ends up checked.
                    leftList.setItemChecked(leftIndex, leftIndex >= 0);
                    return;
                }
                if (leftAdapter == null) return;
                // Unchecks every right row so a position from the previous child list doesn't stay
                // checked against the new one.
                for (int i = 0; i < rightAdapter.getCount(); i++) {
                    rightList.setItemChecked(i, false);
                }
                // By the time this listener runs, the ListView has already checked the tapped row,
                // so this equals position.
                leftIndex = leftList.getCheckedItemPosition();
                // Without a provider the right list keeps its old data.
                if (childProvider != null) {
                    LEFTD leftSelect = leftAdapter.getItem(leftIndex);
                    List<RIGHTD> childDatas = childProvider.getChildList(leftSelect, leftIndex);
                    rightAdapter.setData(childDatas);
                }
            }
        });
        confirmView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    // Both positions are re-read from the lists, so checks made through
                    // setLeftData or setRightData are also picked up.
                    rightIndex = rightList.getCheckedItemPosition();
                    leftIndex = leftList.getCheckedItemPosition();
                    // The four branches cover every combination. For example, left 2 with right -1
                    // gives onConfirm(left item 2, null).
                    if (rightIndex >= 0 && leftIndex >= 0) {
                        confirmListener.onConfirm(leftAdapter.getItem(leftIndex), rightAdapter.getItem(rightIndex));
                    }else if (rightIndex < 0 && leftIndex < 0){
                        confirmListener.onConfirm(null, null);
                    }else if (rightIndex >= 0 && leftIndex < 0){
                        confirmListener.onConfirm(null, rightAdapter.getItem(rightIndex));
                    }else if (rightIndex < 0 && leftIndex >= 0){
                        confirmListener.onConfirm(leftAdapter.getItem(leftIndex), null);
                    }
                }
            }
        });

        resetView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCallback.reset();
            }
        });
    }


    /**
     * Setters return this for chaining; the left adapter must be set before any left tap,
     * setLeftData or clearSelection.
     */
    public LeaseDoubleListLayout<LEFTD, RIGHTD> setLeftAdapter(SimpleListAdapter<LEFTD> adapter) {
        this.leftAdapter = adapter;
        leftList.setAdapter(adapter);
        return this;
    }

    public LeaseDoubleListLayout<LEFTD, RIGHTD> setRightAdapter(SimpleListAdapter<RIGHTD> adapter) {
        this.rightAdapter = adapter;
        rightList.setAdapter(adapter);
        return this;
    }

    /**
     * A currentIndex of -1 leaves check state as the ListView has it. leftIndex is not updated
     * here; it changes only on an accepted left tap or on confirm.
     */
    public void setLeftData(List<LEFTD> leftDatas, int currentIndex) {
        leftAdapter.setData(leftDatas);
        if (currentIndex != -1) {
            leftList.setItemChecked(currentIndex, true);
        }
    }

    public void setRightData(List<RIGHTD> rightDatas, int currentIndex) {
        rightAdapter.setData(rightDatas);
        if (currentIndex != -1) {
            rightList.setItemChecked(currentIndex, true);
        }
    }

    public LeaseDoubleListLayout<LEFTD, RIGHTD> setChildProvider(ChildListProvider<LEFTD, RIGHTD> childProvider) {
        this.childProvider = childProvider;
        return this;
    }

    public LeaseDoubleListLayout<LEFTD, RIGHTD> setSelectListener(DoubleSelectListener<LEFTD, RIGHTD> selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public LeaseDoubleListLayout<LEFTD, RIGHTD> setConfirmListener(ConfirmListener<LEFTD, RIGHTD> confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }


    public ListView getLeftListView() {
        return leftList;
    }

    public ListView getRightListView(){
        return rightList;
    }

    /**
     * Unchecks each row in both lists, but leaves the right-list data and the index fields as they
     * are.
     */
    public void clearSelection() {
        for (int i = 0; i < leftAdapter.getCount(); i++) {
            leftList.setItemChecked(i, false);
        }
        for (int i = 0, size = rightAdapter.getCount(); i < size; i++) {
            rightList.setItemChecked(i, false);
        }
    }

}
