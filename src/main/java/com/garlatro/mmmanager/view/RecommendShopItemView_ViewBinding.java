/*
 * Binds RecommendShopItemView's fields to views looked up by id in a source view, and routes
 * clicks on the operate button and overlay panel to the target's onClick. The constructor does all
 * lookups and listener setup; unbind later clears every field and listener, and may be called only
 * once.
 */
package com.garlatro.mmmanager.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class RecommendShopItemView_ViewBinding implements Unbinder {
    /**
     * Null once unbound; unbind uses this to detect a second call.
     */
    private RecommendShopItemView target;

    /**
     * Kept so unbind can detach its click listener after the target's fields are cleared.
     */
    private View btnOperateView;

    private View rlOperateView;

    @UiThread
    public RecommendShopItemView_ViewBinding(RecommendShopItemView target) {
        // The item view is its own root, so it also serves as the view searched for ids.
        this(target, target);
    }

    @UiThread
    public RecommendShopItemView_ViewBinding(final RecommendShopItemView target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the id is not found or
        // has the wrong type.
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_operate, "field 'rl_operate' and method 'onClick'");
        target.rl_operate = Utils.castView(view, R.id.rl_operate, "field 'rl_operate'", RelativeLayout.class);
        rlOperateView = view;
        // The debouncing listener drops clicks that follow too closely on another, then forwards
        // the rest to the target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_main_image = Utils.findRequiredViewAsType(source, R.id.iv_main_image, "field 'iv_main_image'", ImageView.class);
        target.tv_main_discription = Utils.findRequiredViewAsType(source, R.id.tv_main_discription, "field 'tv_main_discription'", TextView.class);
        target.tv_main_price = Utils.findRequiredViewAsType(source, R.id.tv_main_price, "field 'tv_main_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_operate, "field 'btn_main_operate' and method 'onClick'");
        target.btn_main_operate = Utils.castView(view, R.id.btn_operate, "field 'btn_main_operate'", Button.class);
        btnOperateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ib_buy = Utils.findRequiredViewAsType(source, R.id.ib_buy, "field 'ib_buy'", ImageButton.class);
        target.ib_delete = Utils.findRequiredViewAsType(source, R.id.ib_delete, "field 'ib_delete'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendShopItemView target = this.target;
        // A second unbind fails here rather than running against fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_main = null;
        target.rl_operate = null;
        target.iv_main_image = null;
        target.tv_main_discription = null;
        target.tv_main_price = null;
        target.btn_main_operate = null;
        target.ib_buy = null;
        target.ib_delete = null;

        // Listeners are removed so the views no longer hold the target through their click
        // handlers.
        rlOperateView.setOnClickListener(null);
        rlOperateView = null;
        btnOperateView.setOnClickListener(null);
        btnOperateView = null;
    }
}
