/*
 * Up to three unrelated option wheels in the base panel. Each wheel's listener only records its
 * own index, and commit hands the three indices to an OnItemsPickedListener before dismissing.
 * setItems decides which wheels show by which lists are non-null.
 */
package com.garlatro.hammerpickerview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;

import com.garlatro.hammerpickerview.core.OnWheelChangeListener;
import picker.view.OptionWheelView;

public class IndependentPicker<T> extends BasePicker {
    private OptionWheelView<T> wheelView;
    private OnItemsPickedListener listener;

    /**
     * Last selected position per wheel, written by the wheel listeners and reset to 0 by setItems.
     * A hidden wheel's index stays 0.
     */
    private int leftIndex;
    private int middleIndex;
    private int rightIndex;

    private ArrayList<T> leftList;
    private ArrayList<T> middleList;
    private ArrayList<T> rightList;

    /**
     * Assigned only after initViews has run, but read only inside the listeners, which fire later.
     */
    private String tag = "IndependentPicker";

    public IndependentPicker(Context context) {
        super(context);
    }

    public void setOnItemsPickedListener(OnItemsPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void initViews() {
        super.initViews();
        int layoutId = getWheelLayoutId();
        wheelView = new OptionWheelView<>(context, layoutId);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        wheelView.setLayoutParams(layoutParams);
        contentFrame.addView(wheelView);

        // Each listener stores only its own index; changing one wheel never refreshes another.
        OnWheelChangeListener leftListener = new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int index) {
                Log.i(tag, "onItemSelected: leftListener");
                leftIndex = index;
            }
        };
        OnWheelChangeListener middleListener = new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int index) {
                Log.i(tag, "onItemSelected: middleListener");
                middleIndex = index;
            }
        };
        OnWheelChangeListener rightListener = new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int index) {
                Log.i(tag, "onItemSelected: rightListener");
                rightIndex = index;
            }
        };

        wheelView.setWheelListeners(leftListener, middleListener, rightListener);
    }

    @Override
    protected void onCommitClick() {
        // The listener receives positions, not items, so callers map them back to the lists they
        // passed to setItems.
        if (listener != null) {
            listener.onItemsPicked(leftIndex, middleIndex, rightIndex);
        }
        dismiss();
    }

    /**
     * Single-list overload: the middle and right wheels get null and are hidden.
     */
    public void setItems(ArrayList<T> leftList) {
        setItems(leftList, null);
    }

    public void setItems(ArrayList<T> leftList, ArrayList<T> middleList) {
        setItems(leftList, middleList, null);
    }

    public void setItems(ArrayList<T> leftList, ArrayList<T> middleList, ArrayList<T> rightList) {
        // Reset before the lists are installed, so indices from a previous data set never point
        // past the new lists.
        leftIndex = 0;
        middleIndex = 0;
        rightIndex = 0;

        // A null list hides its wheel; an empty non-null list keeps it visible.
        int leftVisibility = leftList != null ? View.VISIBLE : View.GONE;
        int middleVisibility = middleList != null ? View.VISIBLE : View.GONE;
        int rightVisibility = rightList != null ? View.VISIBLE : View.GONE;
        wheelView.setVisibilities(leftVisibility, middleVisibility, rightVisibility);

        this.leftList = leftList;
        this.middleList = middleList;
        this.rightList = rightList;

        updateLeftWheel();
        updateMiddleWheel();
        updateRightWheel();
    }

    private void updateLeftWheel() {
        wheelView.setLeftList(leftList);
    }

    private void updateMiddleWheel() {
        wheelView.setMiddleList(middleList);
    }

    private void updateRightWheel() {
        wheelView.setRightList(rightList);
    }

}
