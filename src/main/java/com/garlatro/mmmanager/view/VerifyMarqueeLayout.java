/*
 * Banner that prompts the user to get verified: it inflates its own layout and opens
 * MineVerifyActivity when tapped. It shows itself only when the current user's info does not
 * report verified. Visibility is decided once, when the view is constructed.
 */
package com.garlatro.mmmanager.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.app.MMApplication;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;

/**
 * 类    名:VerifyMarqueeLayout
 * 功    能: 认证 提示布局
 */
public class VerifyMarqueeLayout extends FrameLayout {
    Context context;
    AttributeSet attrs;

    public VerifyMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public VerifyMarqueeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public VerifyMarqueeLayout(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        initView();
    }



    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_verify_marquee, this);

        // The editor preview skips the click listener and the user lookup, so the layout renders
        // without application state.
        if(!isInEditMode()){
              // verifyClickListener is a field initializer, which runs before the constructor
              // body, so it is already set when initView uses it.
              setOnClickListener(verifyClickListener);

            if(!MMApplication.getInstance().getUserInfo().isVerify()){
                setVisibility(VISIBLE);
            }else{
                setVisibility(GONE);
            }
        }
    }

    //认证点击事件
    OnClickListener verifyClickListener= new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Starts the activity from the context passed to the constructor.
            Intent intent=new Intent(context, MineVerifyActivity.class);
            context.startActivity(intent);
        }
    };
}
