/*
 * Binds MyLeaseDetailsActivity's annotated fields to views in a source layout and detaches them
 * again. The constructor looks up each id, checks its type, assigns it to the activity's field,
 * and gives the five clickable views debouncing listeners that all forward to the activity's
 * onClick. Those five views are also kept in private fields, so unbind can remove their listeners;
 * unbind then nulls every bound field and the target, and throws if it is called a second time.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.homepage.search.FlowLayout;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

public class MyLeaseDetailsActivity_ViewBinding<T extends MyLeaseDetailsActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value is how unbind detects a repeat
     * call.
     */
    protected T target;

    /**
     * Kept only so that unbind can remove the click listeners set in the constructor.
     */
    private View contactWayView;
    private View downView;
    private View deleteView;
    private View editView;
    private View refreshView;

    @UiThread
    public MyLeaseDetailsActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
        target.mBannerPager = Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'mBannerPager'", ViewPager.class);
        target.mTvImgPos = Utils.findRequiredViewAsType(source, R.id.tv_img_pos, "field 'mTvImgPos'", TextView.class);
        target.mTipLayout = Utils.findRequiredViewAsType(source, R.id.tip_layout, "field 'mTipLayout'", FlowLayout.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
        target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mTvRentalForm = Utils.findRequiredViewAsType(source, R.id.tv_rental_form, "field 'mTvRentalForm'", TextView.class);
        target.mTvClearingForm = Utils.findRequiredViewAsType(source, R.id.tv_clearing_form, "field 'mTvClearingForm'", TextView.class);
        target.mTvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'mTvStandard'", TextView.class);
        target.mTvDeviceLocation = Utils.findRequiredViewAsType(source, R.id.tv_device_location, "field 'mTvDeviceLocation'", TextView.class);
        target.mTvLinkmanContacts = Utils.findRequiredViewAsType(source, R.id.tv_linkman_contacts, "field 'mTvLinkmanContacts'", TextView.class);
        // A clickable view is looked up once, cast into its field, stored for unbind and given a
        // forwarding listener; the same four steps repeat for down, delete, edit and refresh.
        view = Utils.findRequiredView(source, R.id.tv_contact_way, "field 'mTvContactWay' and method 'onClick'");
        target.mTvContactWay = Utils.castView(view, R.id.tv_contact_way, "field 'mTvContactWay'", TextView.class);
        contactWayView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches
        // onClick only once and cannot open two dialogs or send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mPepHead = Utils.findRequiredViewAsType(source, R.id.pep_head, "field 'mPepHead'", ImageView.class);
        target.mIsProve = Utils.findRequiredViewAsType(source, R.id.is_prove, "field 'mIsProve'", ImageView.class);
        target.mRelPepName = Utils.findRequiredViewAsType(source, R.id.rel_pep_name, "", TextView.class);
        target.mTvSelling = Utils.findRequiredViewAsType(source, R.id.tv_selling, "field 'mTvSelling'", TextView.class);
        target.mWatchNum = Utils.findRequiredViewAsType(source, R.id.watch_num, "field 'mWatchNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.down, "field 'mDown' and method 'onClick'");
        target.mDown = Utils.castView(view, R.id.down, "field 'mDown'", TextView.class);
        downView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onClick'");
        target.mDelete = Utils.castView(view, R.id.delete, "field 'mDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit, "field 'mEdit' and method 'onClick'");
        target.mEdit = Utils.castView(view, R.id.edit, "field 'mEdit'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.refresh, "field 'mRefresh' and method 'onClick'");
        target.mRefresh = Utils.castView(view, R.id.refresh, "field 'mRefresh'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick( View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Clearing target at the end turns a second unbind into an IllegalStateException rather
        // than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Once these fields are null, the activity's banner handler skips its setCurrentItem call.
        target.mTitleView = null;
        target.mBannerPager = null;
        target.mTvImgPos = null;
        target.mTipLayout = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvUpdateTime = null;
        target.mTvRemark = null;
        target.mTvRentalForm = null;
        target.mTvClearingForm = null;
        target.mTvStandard = null;
        target.mTvDeviceLocation = null;
        target.mTvLinkmanContacts = null;
        target.mTvContactWay = null;
        target.mPepHead = null;
        target.mIsProve = null;
        target.mRelPepName = null;
        target.mTvSelling = null;
        target.mWatchNum = null;
        target.mDown = null;
        target.mDelete = null;
        target.mEdit = null;
        target.mRefresh = null;

        // Each listener is removed before its reference is dropped, so the views stop forwarding
        // clicks to the activity.
        contactWayView.setOnClickListener(null);
        contactWayView = null;
        downView.setOnClickListener(null);
        downView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        editView.setOnClickListener(null);
        editView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;

        // Cleared last, marking the binding as released for the check at the top of unbind.
        this.target = null;
    }
}
