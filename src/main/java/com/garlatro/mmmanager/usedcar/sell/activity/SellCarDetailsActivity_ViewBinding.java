/*
 * Looks up the views of a SellCarDetailsActivity layout by resource id, stores each one into a
 * field of the activity, and attaches click listeners that forward taps to the activity's handler
 * methods. The constructor does all the binding in one pass over the source view hierarchy.
 * Thirteen clickable views go to onBtnClick, two go to onClick, and one goes to onBtnBackClick.
 * The binding keeps its own references to those sixteen views so that unbind can detach their
 * listeners after the activity's fields have been cleared. Calls must run as construction, then at
 * most one unbind; a second unbind throws.
 */
package com.garlatro.mmmanager.usedcar.sell.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.titleview.CommonTitleView;

/**
 * Implements Butterknife's Unbinder, so the owner keeps the returned instance and calls unbind
 * once the views are no longer needed, typically when the activity is destroyed.
 */
public class SellCarDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; unbind uses null here as its marker
     * that the bindings are already cleared.
     */
    private SellCarDetailsActivity target;
    /**
     * Each of these sixteen fields holds a view that got a click listener. They are kept here
     * because unbind nulls the activity's own fields before it detaches the listeners.
     */
    private View financeView;
    private View financeSelfView;
    private View followLayoutView;
    private View collectionView;
    private View shareView;
    private View callView;
    private View chatView;
    private View refreshView;
    private View upView;
    private View adjustPriceView;
    private View sharesView;
    private View moreView;
    private View personalInformationView;
    private View backView;
    private View unpublishView;
    private View reeditView;

    @UiThread
    public SellCarDetailsActivity_ViewBinding(SellCarDetailsActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run. Otherwise the required lookups find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SellCarDetailsActivity_ViewBinding(final SellCarDetailsActivity target, View source) {
        this.target = target;
        // Finds the view and casts it to the given class in one call; a view of another type makes
        // the cast fail instead of storing a wrong object.
        target.mTitleView =  Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", CommonTitleView.class);
        target.mBannerPager =  Utils.findRequiredViewAsType(source, R.id.banner_pager, "field 'mBannerPager'", ViewPager.class);
        target.mTvDetailNo =  Utils.findRequiredViewAsType(source, R.id.tv_detail_no, "field 'mTvDetailNo'", TextView.class);
        target.mTvImgPos =  Utils.findRequiredViewAsType(source, R.id.tv_img_pos, "field 'mTvImgPos'", TextView.class);
        target.mTvName =  Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice =  Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvUpdateTime =  Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'mTvUpdateTime'", TextView.class);
        target.mTvAddress =  Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvRemark =  Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
        target.mPepHead =  Utils.findRequiredViewAsType(source, R.id.pep_head, "field 'mPepHead'", ImageView.class);
        target.mTvUsername =  Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
        target.mTvReleaseTime =  Utils.findRequiredViewAsType(source, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        target.mTvPageView =  Utils.findRequiredViewAsType(source, R.id.tv_page_view, "field 'mTvPageView'", TextView.class);
        target.isOff_img =  Utils.findRequiredViewAsType(source, R.id.isOff_img, "field 'isOff_img'", ImageView.class);
        // Reused for each clickable view. The untyped view is kept so it can both be cast into the
        // activity's field and be given a listener.
        View view;
        // Found and cast in two steps, unlike the plain fields above, because the uncast view is
        // also saved in financeView for unbind.
        view = Utils.findRequiredView(source, R.id.sell_detail_finance, "field 'finance_ll' and method 'onBtnClick'");
        target.finance_ll =  Utils.castView(view, R.id.sell_detail_finance, "field 'finance_ll'", LinearLayout.class);
        financeView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // re-enabled on the main thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view through, which is how onBtnClick can tell this button
                // apart from the twelve other views that share it.
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sell_detail_finance_self, "field 'finance_ll_self' and method 'onBtnClick'");
        target.finance_ll_self =  Utils.castView(view, R.id.sell_detail_finance_self, "field 'finance_ll_self'", LinearLayout.class);
        financeSelfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        // The text views inside the finance layouts are bound without listeners; taps on them fall
        // to the enclosing layout's listener.
        target.finance_tv =  Utils.findRequiredViewAsType(source, R.id.finance_tv, "field 'finance_tv'", TextView.class);
        // The follow text is bound for display only; the surrounding layout at btn_follow_layout
        // receives the clicks.
        target.btnFollow =  Utils.findRequiredViewAsType(source, R.id.btn_follow_txt, "field 'btnFollow'", TextView.class);
        // Routed to onClick rather than onBtnClick; only this view and the personal information
        // layout use that handler.
        view =  Utils.findRequiredView(source, R.id.btn_follow_layout, "field 'rlFollow' and method 'onClick'");
        target.rlFollow =  Utils.castView(view, R.id.btn_follow_layout, "field 'rlFollow'", RelativeLayout.class);
        followLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Like every button from here to btn_more, this one is a TextView in the activity's field
        // but is found untyped first so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.btn_collection, "field 'mBtnCollection' and method 'onBtnClick'");
        target.mBtnCollection =  Utils.castView(view, R.id.btn_collection, "field 'mBtnCollection'", TextView.class);
        collectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onBtnClick'");
        target.mBtnShare =  Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_call, "field 'mBtnCall' and method 'onBtnClick'");
        target.mBtnCall =  Utils.castView(view, R.id.btn_call, "field 'mBtnCall'", TextView.class);
        callView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_chat, "field 'mBtnChat' and method 'onBtnClick'");
        target.mBtnChat =  Utils.castView(view, R.id.btn_chat, "field 'mBtnChat'", TextView.class);
        chatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        // The frame at fl_other gets no listener, so it needs no reference here for unbind.
        target.mFlOther =  Utils.findRequiredViewAsType(source, R.id.fl_other, "field 'mFlOther'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'mBtnRefresh' and method 'onBtnClick'");
        target.mBtnRefresh =  Utils.castView(view, R.id.btn_refresh, "field 'mBtnRefresh'", TextView.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_up, "field 'mBtnUp' and method 'onBtnClick'");
        target.mBtnUp =  Utils.castView(view, R.id.btn_up, "field 'mBtnUp'", TextView.class);
        upView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_adjust_price, "field 'mBtnAdjustPrice' and method 'onBtnClick'");
        target.mBtnAdjustPrice =  Utils.castView(view, R.id.btn_adjust_price, "field 'mBtnAdjustPrice'", TextView.class);
        adjustPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_shares, "field 'mBtnShares' and method 'onBtnClick'");
        target.mBtnShares =  Utils.castView(view, R.id.btn_shares, "field 'mBtnShares'", TextView.class);
        sharesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_more, "field 'mBtnMore' and method 'onBtnClick'");
        target.mBtnMore =  Utils.castView(view, R.id.btn_more, "field 'mBtnMore'", TextView.class);
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        // These four views are bound for reading and layout changes only; none of them gets a
        // click handler.
        target.wan =  Utils.findRequiredViewAsType(source, R.id.wan, "field 'wan'", TextView.class);
        target.mMyself =  Utils.findRequiredViewAsType(source, R.id.myself, "field 'mMyself'", FrameLayout.class);
        target.mBtnDownArrow =  Utils.findRequiredViewAsType(source, R.id.btn_down_arrow, "field 'mBtnDownArrow'", ImageView.class);
        target.mDescriptionLayout =  Utils.findRequiredViewAsType(source, R.id.description_layout, "field 'mDescriptionLayout'", LinearLayout.class);
        // The second view sent to onClick, so onClick must branch on the clicked view's id to
        // separate it from the follow layout.
        view = Utils.findRequiredView(source, R.id.btn_personal_information, "field 'mBtnPersonalInformation' and method 'onClick'");
        target.mBtnPersonalInformation =  Utils.castView(view, R.id.btn_personal_information, "field 'mBtnPersonalInformation'", LinearLayout.class);
        personalInformationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.content_dis =  Utils.findRequiredViewAsType(source, R.id.rl_content_dis, "field 'content_dis'", RelativeLayout.class);
        // Bound as a TextView but handled by onBtnBackClick, which takes no argument.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBtnBackClick'");
        target.mBtnBack =  Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", TextView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is dropped here because the back handler needs no id to act on.
                target.onBtnBackClick();
            }
        });
        target.mFinanceTvSelf =  Utils.findRequiredViewAsType(source, R.id.finance_tv_self, "field 'mFinanceTvSelf'", TextView.class);
        // The unpublish and reedit buttons share onBtnClick with the other buttons, bringing that
        // handler's view count to thirteen.
        view = Utils.findRequiredView(source, R.id.btn_unpublish, "field 'mBtnUnpublish' and method 'onBtnClick'");
        target.mBtnUnpublish =  Utils.castView(view, R.id.btn_unpublish, "field 'mBtnUnpublish'", TextView.class);
        unpublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reedit, "field 'mBtnReedit' and method 'onBtnClick'");
        target.mBtnReedit =  Utils.castView(view, R.id.btn_reedit, "field 'mBtnReedit'", TextView.class);
        reeditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBtnClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target into a local before clearing the field, so the rest of the method can
        // still reach the activity.
        SellCarDetailsActivity target = this.target;
        // A second call, or a call after the target was otherwise cleared, fails here before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that a later call sees null and throws instead of clearing everything
        // twice.
        this.target = null;

        // Nulling the activity's fields releases the views. Any activity code that reads these
        // fields after unbind gets null, so handlers must not run past this point.
        target.mTitleView = null;
        target.mBannerPager = null;
        target.mTvDetailNo = null;
        target.mTvImgPos = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvUpdateTime = null;
        target.mTvAddress = null;
        target.mTvRemark = null;
        target.mPepHead = null;
        target.mTvUsername = null;
        target.mTvReleaseTime = null;
        target.mTvPageView = null;
        target.isOff_img = null;
        target.finance_ll = null;
        target.finance_ll_self = null;
        target.finance_tv = null;
        target.btnFollow = null;
        target.rlFollow = null;
        target.mBtnCollection = null;
        target.mBtnShare = null;
        target.mBtnCall = null;
        target.mBtnChat = null;
        target.mFlOther = null;
        target.mBtnRefresh = null;
        target.mBtnUp = null;
        target.mBtnAdjustPrice = null;
        target.mBtnShares = null;
        target.mBtnMore = null;
        target.wan = null;
        target.mMyself = null;
        target.mBtnDownArrow = null;
        target.mDescriptionLayout = null;
        target.mBtnPersonalInformation = null;
        target.content_dis = null;
        target.mBtnBack = null;
        target.mFinanceTvSelf = null;
        target.mBtnUnpublish = null;
        target.mBtnReedit = null;

        // Each listener is an anonymous class that captures the activity. Removing them means a
        // view that outlives the activity no longer holds it in memory. The saved copies are then
        // nulled so this binding holds no views either.
        financeView.setOnClickListener(null);
        financeView = null;
        financeSelfView.setOnClickListener(null);
        financeSelfView = null;
        followLayoutView.setOnClickListener(null);
        followLayoutView = null;
        collectionView.setOnClickListener(null);
        collectionView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        callView.setOnClickListener(null);
        callView = null;
        chatView.setOnClickListener(null);
        chatView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        upView.setOnClickListener(null);
        upView = null;
        adjustPriceView.setOnClickListener(null);
        adjustPriceView = null;
        sharesView.setOnClickListener(null);
        sharesView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        // The personal information layout's listener goes to onClick, and clearing it here ends
        // the last reference from that view to the activity.
        personalInformationView.setOnClickListener(null);
        personalInformationView = null;
        backView.setOnClickListener(null);
        backView = null;
        unpublishView.setOnClickListener(null);
        unpublishView = null;
        // The last of the sixteen saved views. After this, neither the binding nor any view it
        // touched refers to the activity.
        reeditView.setOnClickListener(null);
        reeditView = null;
    }
}
