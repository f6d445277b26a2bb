/*
 * Binds ShopDetailsActivity to its detail layout: nine views are found by id and assigned to the
 * activity's fields. Seven of them also forward taps to the activity's single onClick, which can
 * tell them apart only by the view it is passed. Each clickable view is also kept in a private
 * field here, because unbind needs those same instances to remove their listeners. unbind nulls
 * the activity fields, detaches every listener, then clears its own references.
 */
package com.garlatro.mmmanager.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class ShopDetailsActivity_ViewBinding<T extends ShopDetailsActivity> implements Unbinder {
    protected T target;
    /**
     * Private copies of the clickable views, kept only so unbind can reset their listeners after
     * the activity fields are nulled.
     */
    private View detailBackView;
    private View imgDetailMenuView;
    private View tvShopCollectView;
    private View tvAddShopcarView;
    private View tvShopPayView;
    private View tvCartLableView;
    private View tvPhone400View;

    @UiThread
    public ShopDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // One local is reused for every clickable view. Each view is found, cast into its activity
        // field, saved in its private field and then given a listener, in that order.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_detail_back, "field 'detailBack' and method 'onClick'");
        target.detailBack = Utils.castView(view, R.id.tv_detail_back, "field 'detailBack'", TextView.class);
        detailBackView = view;
        // Each view gets its own DebouncingOnClickListener, but all of them call the same
        // target.onClick, so only the view argument separates detailBack, imgDetailMenu,
        // tvShopCollect, tvAddShopcar, tvShopPay, tvCartLable and tvPhone400.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tab layout is only assigned and gets no listener, so nothing is stored for it here
        // or reset in unbind.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_detail_indicator, "field 'tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.img_detail_menu, "field 'imgDetailMenu' and method 'onClick'");
        target.imgDetailMenu = Utils.castView(view, R.id.img_detail_menu, "field 'imgDetailMenu'", ImageView.class);
        imgDetailMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The view pager is likewise only assigned to its field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_shop_collect, "field 'tvShopCollect' and method 'onClick'");
        target.tvShopCollect = Utils.castView(view, R.id.tv_shop_collect, "field 'tvShopCollect'", TextView.class);
        tvShopCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_shopcar, "field 'tvAddShopcar' and method 'onClick'");
        target.tvAddShopcar = Utils.castView(view, R.id.tv_add_shopcar, "field 'tvAddShopcar'", TextView.class);
        tvAddShopcarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_pay, "field 'tvShopPay' and method 'onClick'");
        target.tvShopPay = Utils.castView(view, R.id.tv_shop_pay, "field 'tvShopPay'", TextView.class);
        tvShopPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cart_lable, "field 'tvCartLable' and method 'onClick'");
        target.tvCartLable = Utils.castView(view, R.id.tv_cart_lable, "field 'tvCartLable'", TextView.class);
        tvCartLableView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_shop_phone400, "field 'tvPhone400' and method 'onClick'");
        target.tvPhone400 = Utils.castView(view, R.id.tv_shop_phone400, "field 'tvPhone400'", TextView.class);
        tvPhone400View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws, so callers must call it exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The activity's fields are nulled first; the listeners are cleared afterwards through the
        // private copies, which still point at the same views.
        target.detailBack = null;
        target.tabLayout = null;
        target.imgDetailMenu = null;
        target.viewPager = null;
        target.tvShopCollect = null;
        target.tvAddShopcar = null;
        target.tvShopPay = null;
        target.tvCartLable = null;
        target.tvPhone400 = null;

        detailBackView.setOnClickListener(null);
        detailBackView = null;
        imgDetailMenuView.setOnClickListener(null);
        imgDetailMenuView = null;
        tvShopCollectView.setOnClickListener(null);
        tvShopCollectView = null;
        tvAddShopcarView.setOnClickListener(null);
        tvAddShopcarView = null;
        tvShopPayView.setOnClickListener(null);
        tvShopPayView = null;
        tvCartLableView.setOnClickListener(null);
        tvCartLableView = null;
        tvPhone400View.setOnClickListener(null);
        tvPhone400View = null;
        this.target = null;
    }
}
