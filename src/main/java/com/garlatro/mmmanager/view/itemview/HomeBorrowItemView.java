/*
 * Shows one borrow entry by inflating a fixed layout into itself. It fills four text views with
 * the model's type, start time, keep time and location.
 */
package com.garlatro.mmmanager.view.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

public class HomeBorrowItemView extends FrameLayout{

    Context mContext;
    HomeBorrowModel model;

    TextView tv_type;
    TextView tv_startTime;
    TextView tv_keepTime;
    TextView tv_location;


    public HomeBorrowItemView(Context context, HomeBorrowModel model) {
        super(context);
        mContext = context;
        this.model = model;
        init();
    }

    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.itemview_home_borrow, this);
        tv_type = (TextView) findViewById(R.id.tv_item_type);
        tv_startTime = (TextView) findViewById(R.id.tv_item_startTime);
        tv_keepTime = (TextView) findViewById(R.id.tv_item_keepTime);
        tv_location = (TextView) findViewById(R.id.tv_item_location);

        // Values are copied once at construction, and nothing in this view reads the model again
        // afterwards.
        tv_type.setText(model.getType());
        tv_startTime.setText(model.getStartTime());
        tv_keepTime.setText(model.getKeepTime());
        tv_location.setText(model.getLocation());
    }

}
