/*
 * Shows one goods row with a checkbox, photo, name, price and a plus/minus quantity control,
 * filled from a GoodsModel at construction. The Checkable methods all delegate to the inner
 * CheckBox, so the checked state lives in that widget. getPrice, getName and getNumber read back
 * from the views, not from the model. Clicks on the quantity buttons go to an optional
 * OnNumberChangeListener without the new value.
 */
package com.garlatro.mmmanager.view.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.imagelib.ImageLoader;
import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.NumberAddSubView;

public class MaintainCommodityItemView extends FrameLayout implements Checkable{

    Context mContext;
    GoodsModel model;

    CheckBox checkBox;
    ImageView iv_photo;
    TextView tv_name;
    TextView tv_price;
    NumberAddSubView numberAddSubView;

    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;
    private OnNumberChangeListener onNumberChangeListener;

    public OnNumberChangeListener getOnNumberChangeListener() {
        return onNumberChangeListener;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    public CompoundButton.OnCheckedChangeListener getOnCheckedChangeListener() {
        return onCheckedChangeListener;
    }

    /**
     * Installs the listener on the checkbox directly; the stored field is only handed back by the
     * getter.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
        checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public MaintainCommodityItemView(Context context, GoodsModel model) {
        super(context);
        mContext = context;
        this.model = model;
        init();
    }

    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.itemview_maintain_commodity, this);

        checkBox = (CheckBox) findViewById(R.id.checkBox);
        iv_photo = (ImageView) findViewById(R.id.iv_photo);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_price = (TextView) findViewById(R.id.tv_price);
        numberAddSubView = (NumberAddSubView) findViewById(R.id.numberAddSubView);

        // Runs before any checked listener can be installed, so this initial state fires no
        // callback.
        checkBox.setChecked(model.isChecked());

        String photoUrl = model.getPic();
        // A null or empty URL leaves the layout's default image in place.
        if(photoUrl != null && !photoUrl.isEmpty()){
            ImageLoader.with(mContext)
                    .load(photoUrl)
                    .into(iv_photo);
        }

        tv_name.setText(model.getName());

        tv_price.setText(model.getPrice());

        // Integer.parseInt throws NumberFormatException if the model's number text is null or not
        // an integer, which aborts construction.
        int number = Integer.parseInt(model.getNumber());
        numberAddSubView.setValue(number);
        numberAddSubView.setOnButtonClickListenter(onButtonClickListenter);
    }

    /**
     * Both buttons only notify; the value passed by the control is dropped, and the listener call
     * is skipped when none is set.
     */
    NumberAddSubView.OnButtonClickListenter onButtonClickListenter = new NumberAddSubView.OnButtonClickListenter() {
        @Override
        public void onButtonAddClick(View view, int value) {
            if(onNumberChangeListener != null){
                onNumberChangeListener.onNumberChange();
            }
        }

        @Override
        public void onButtonSubClick(View view, int value) {
            if(onNumberChangeListener != null){
                onNumberChangeListener.onNumberChange();
            }
        }
    };


    @Override
    public void setChecked(boolean checked) {
        checkBox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        // Reads the widget, so toggles made by the user are reflected even though the model is
        // never updated here.
        return checkBox.isChecked();
    }

    @Override
    public void toggle() {
        checkBox.toggle();
    }

    public String getPrice(){
        return tv_price.getText().toString();
    }

    public int getNumber(){
        return numberAddSubView.getValue();
    }

    public String getName(){
        return tv_name.getText().toString();
    }

    /**
     * Carries no value; the current quantity is available from getNumber().
     */
    public interface OnNumberChangeListener{
        void onNumberChange();
    }
}
