/*
 * Lays out three equal-width wheels, left, middle and right, each fed from its own list of objects
 * through an ObjectWheelAdapter. The first set call for a wheel creates and installs its adapter,
 * and later calls put the new list into that adapter and call scrollToEnd. Selection is reported
 * only through listeners passed to setWheelListeners.
 */
package picker.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garlatro.hammerpickerview.R;
import com.garlatro.hammerpickerview.core.OnWheelChangeListener;
import com.garlatro.hammerpickerview.core.WheelView;

import picker.data.ObjectWheelAdapter;

import java.util.ArrayList;

public class OptionWheelView<T> extends LinearLayout {

    WheelView leftWheel;
    WheelView middleWheel;
    WheelView rightWheel;
    ArrayList<T> leftList;
    ArrayList<T> middleList;
    ArrayList<T> rightList;

    private String tag = "OptionWheelView";

    Context context;
    int layoutId;

    public OptionWheelView(Context context) {
        this(context, 0);
    }

    /**
     * Zero picks the default wheel layout; whatever layout is used must inflate to a WheelView.
     */
    public OptionWheelView(Context context, int layoutId) {
        super(context);
        this.context = context;
        if (layoutId == 0) {
            this.layoutId = R.layout.wheel_view;
        } else {
            this.layoutId = layoutId;
        }
        init();
    }

    private void init() {
        initViews();
        onInitComplete();
    }

    private void onInitComplete() {

    }

    private void initViews() {
        setOrientation(HORIZONTAL);//横向排列,原理:线性布局权重策略,给每个数值滚轮指定相等的宽度权重1
        LayoutInflater inflater = LayoutInflater.from(context);

        //添加左轮
        leftWheel = (WheelView) inflater.inflate(layoutId, this, false);
        // All three wheels reuse this one params object with weight 1.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        leftWheel.setLayoutParams(params);
        addView(leftWheel);

        //添加中轮
        middleWheel = (WheelView) inflater.inflate(layoutId, this, false);
        middleWheel.setLayoutParams(params);
        addView(middleWheel);

        //添加右轮
        rightWheel = (WheelView) inflater.inflate(layoutId, this, false);
        rightWheel.setLayoutParams(params);
        addView(rightWheel);

        leftWheel.setLogTag("wv_left");
        middleWheel.setLogTag("wv_middle");
        rightWheel.setLogTag("wv_right");
    }


    public void setLeftList(ArrayList<T> leftList) {
        this.leftList = leftList;
        // A wheel without an adapter gets a new one; otherwise the existing adapter is cast, so it
        // must be an ObjectWheelAdapter.
        if (leftWheel.getAdapter() == null) {
            ObjectWheelAdapter<T> adapter = new ObjectWheelAdapter<>();
            adapter.setItems(leftList);
            leftWheel.setAdapter(adapter);
        } else {
            ObjectWheelAdapter<T> adapter = (ObjectWheelAdapter<T>) leftWheel.getAdapter();
            adapter.setItems(leftList);
            // scrollToEnd runs only when a list is replaced, not on the first assignment.
            leftWheel.scrollToEnd();
        }
    }

    /**
     * Uses the same create-or-replace steps as setLeftList, for the middle wheel.
     */
    public void setMiddleList(ArrayList<T> middleList) {
        this.middleList = middleList;
        if (middleWheel.getAdapter() == null) {
            ObjectWheelAdapter<T> adapter = new ObjectWheelAdapter<>();
            adapter.setItems(middleList);
            middleWheel.setAdapter(adapter);
        } else {
            ObjectWheelAdapter<T> adapter = (ObjectWheelAdapter<T>) middleWheel.getAdapter();
            adapter.setItems(middleList);
            middleWheel.scrollToEnd();
        }
    }

    /**
     * Uses the same create-or-replace steps as setLeftList, for the right wheel.
     */
    public void setRightList(ArrayList<T> rightList) {
        this.rightList = rightList;
        if (rightWheel.getAdapter() == null) {
            ObjectWheelAdapter<T> adapter = new ObjectWheelAdapter<>();
            adapter.setItems(rightList);
            rightWheel.setAdapter(adapter);
        } else {
            ObjectWheelAdapter<T> adapter = (ObjectWheelAdapter<T>) rightWheel.getAdapter();
            adapter.setItems(rightList);
            rightWheel.scrollToEnd();
        }
    }

    /**
     * Takes View visibility constants such as VISIBLE or GONE; a hidden wheel keeps its adapter
     * and list.
     */
    public void setVisibilities(int leftVisibility, int middleVisibility, int rightVisibility) {
        leftWheel.setVisibility(leftVisibility);
        middleWheel.setVisibility(middleVisibility);
        rightWheel.setVisibility(rightVisibility);
    }

    /**
     * Replaces each wheel's listener; the selected index each one receives indexes the matching
     * list field.
     */
    public void setWheelListeners(OnWheelChangeListener leftListener, OnWheelChangeListener middleListener, OnWheelChangeListener rightListener) {
        leftWheel.setWheelListener(leftListener);
        middleWheel.setWheelListener(middleListener);
        rightWheel.setWheelListener(rightListener);
    }

}
