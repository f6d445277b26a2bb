/*
 * Shows a maintenance group's name and notice from a GroupModel, plus a view that setShowTopSpace
 * shows or hides. getTitle reads the displayed text, while getPrice goes straight to the model.
 */
package com.garlatro.mmmanager.view.itemview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlatro.mmmanager.R;

public class MaintainTypeItemView extends FrameLayout{

    Context mContext;
    GroupModel model;

    TextView tv_title;
    TextView tv_message;
    View view;


    public MaintainTypeItemView(Context context, GroupModel model) {
        super(context);
        mContext = context;
        this.model = model;
        init();
    }

    private void init(){
        LayoutInflater.from(mContext).inflate(R.layout.itemview_maintain_type, this);
        this.view = findViewById(R.id.view);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_message = (TextView) findViewById(R.id.tv_message);

        tv_title.setText(model.getName());
        tv_message.setText(model.getNotice());
    }

    /**
     * GONE removes the view's space from the layout entirely; VISIBLE restores it.
     */
    public void setShowTopSpace(boolean show){
        if(show){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }

    public  String getTitle(){
        return tv_title.getText().toString();
    }

    public String getPrice(){
        return model.getPrice();
    }

}
