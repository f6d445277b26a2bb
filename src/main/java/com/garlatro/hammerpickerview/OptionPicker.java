/*
 * Cascading option wheels: the middle wheel's items depend on the left selection, and the right
 * wheel's items depend on both the left and middle selections. Each wheel listener stores its new
 * index and refreshes the dependent wheel. Commit passes the three indices to an
 * OnItemsPickedListener and dismisses.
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

public class OptionPicker<T> extends BasePicker {
    private OptionWheelView<T> wheelView;
    private OnItemsPickedListener listener;

    private int leftIndex;
    private int middleIndex;
    private int rightIndex;

    /**
     * Shape rule: middleLists.get(i) holds the middle options for left item i, and
     * rightLists.get(i).get(j) holds the right options for left item i and middle item j. Each
     * outer list needs at least as many entries as its parent wheel, or the lookups below throw
     * IndexOutOfBoundsException.
     */
    private ArrayList<T> leftList;
    private ArrayList<ArrayList<T>> middleLists;
    private ArrayList<ArrayList<ArrayList<T>>> rightLists;

    private String tag = "OptionPicker";

    public OptionPicker(Context context) {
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

        // Refreshes only the middle wheel, from middleLists.get(index); middleIndex and the right
        // wheel are left as they are.
        OnWheelChangeListener leftListener = new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int index) {
                Log.i(tag, "onItemSelected: leftListener");
                leftIndex = index;
                updateMiddleWheel();
            }
        };
        // Combines the current leftIndex with the new middle index to choose the right list.
        OnWheelChangeListener middleListener = new OnWheelChangeListener() {
            @Override
            public void onItemSelected(int index) {
                Log.i(tag, "onItemSelected: middleListener");
                middleIndex = index;
                updateRightWheel();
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
        if (listener != null) {
            listener.onItemsPicked(leftIndex, middleIndex, rightIndex);
        }
        dismiss();
    }

    public void setItems(ArrayList<T> leftList) {
        setItems(leftList, null);
    }

    public void setItems(ArrayList<T> leftList, ArrayList<ArrayList<T>> middleLists) {
        setItems(leftList, middleLists, null);
    }

    public void setItems(ArrayList<T> leftList, ArrayList<ArrayList<T>> middleLists, ArrayList<ArrayList<ArrayList<T>>> rightLists) {
        // Indices are reset first because updateMiddleWheel and updateRightWheel read them. After
        // setItems, the wheels show the lists under left item 0 and middle item 0.
        leftIndex = 0;
        middleIndex = 0;
        rightIndex = 0;

        int leftVisibility = leftList != null ? View.VISIBLE : View.GONE;
        int middleVisibility = middleLists != null ? View.VISIBLE : View.GONE;
        int rightVisibility = rightLists != null ? View.VISIBLE : View.GONE;
        wheelView.setVisibilities(leftVisibility, middleVisibility, rightVisibility);

        this.leftList = leftList;
        this.middleLists = middleLists;
        this.rightLists = rightLists;

        // A null list level leaves its wheel hidden and passes null to it.
        updateLeftWheel();
        updateMiddleWheel();
        updateRightWheel();
    }

    private void updateLeftWheel() {
        wheelView.setLeftList(leftList);
    }

    /**
     * Example: leftList [A, B] and middleLists [[a1, a2], [b1]] with leftIndex 1 give the middle
     * wheel [b1]. Null middleLists passes null.
     */
    private void updateMiddleWheel() {
        ArrayList<T> middleList = (middleLists != null) ? middleLists.get(leftIndex) : null;
        wheelView.setMiddleList(middleList);
    }

    /**
     * Example: with leftIndex 1 and middleIndex 0, rightLists.get(1).get(0) supplies the right
     * wheel. Null rightLists passes null.
     */
    private void updateRightWheel() {
        ArrayList<T> rightList = (rightLists != null) ? rightLists.get(leftIndex).get(middleIndex) : null;
        wheelView.setRightList(rightList);
    }
}
