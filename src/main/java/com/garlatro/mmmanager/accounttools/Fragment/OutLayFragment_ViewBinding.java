/*
 * Wires OutLayFragment to its layout: the constructor finds seventeen views by id, casts each to
 * the type of the matching fragment field and assigns it. Seven of them also get a
 * DebouncingOnClickListener that forwards every click to target.onBtnClick, which has to tell the
 * views apart by the View it receives. unbind undoes both steps and may run only once after
 * construction.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.widget.IndicatorView;
import com.ruffian.library.widget.RTextView;

/**
 * @ClassName: OutLayFragment_ViewBinding
 */

public class OutLayFragment_ViewBinding implements Unbinder {
    private OutLayFragment target;

    /**
     * Raw references to the seven clickable views, kept only so unbind can detach their click
     * listeners after the fragment's own fields are nulled.
     */
    private View viewLlCategory;
    private View viewTvDevice;
    private View viewBtnDelDevice;
    private View viewTvDate;
    private View viewTvRemark;
    private View viewBtnAgainInOut;
    private View viewBtnSave;

    @UiThread
    public OutLayFragment_ViewBinding(final OutLayFragment target, View source) {
        this.target = target;

        target.mImgCategory = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'mImgCategory'", ImageView.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mBtnDownArrow = Utils.findRequiredViewAsType(source, R.id.btn_down_arrow, "field 'mBtnDownArrow'", ImageView.class);
        // Reused for each view that both fills a field and takes a click listener.
        View view;
        // Looked up as a plain View first because the same object is needed for the field, the
        // stored reference and the listener; the description names both the field and the method
        // so a missing view is reported with both.
        view = Utils.findRequiredView(source, R.id.ll_category, "field 'llCategory' and method 'onBtnClick'");
        target.llCategory = Utils.castView(view, R.id.ll_category, "field 'llCategory'", LinearLayout.class);
        viewLlCategory = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap reaches onBtnClick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        // The amount field, the category pager, its indicator and the selection panel only fill
        // fields; they take no click listener here.
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
        target.vpCategorySelect = Utils.findRequiredViewAsType(source, R.id.vp_category_select, "field 'vpCategorySelect'", ViewPager.class);
        target.indicatorView = Utils.findRequiredViewAsType(source, R.id.category_select_indicator, "field 'indicatorView'", IndicatorView.class);
        target.llCategorySelect = Utils.findRequiredViewAsType(source, R.id.ll_category_select, "field 'llCategorySelect'", LinearLayout.class);
        // Device text and the delete-device image are bound the same way as the category row and
        // share the one onBtnClick handler.
        view = Utils.findRequiredView(source, R.id.tv_device, "field 'mTvDevice' and method 'onBtnClick'");
        target.mTvDevice = Utils.castView(view, R.id.tv_device, "field 'mTvDevice'", TextView.class);
        viewTvDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_del_device, "field 'mBtnDelDevice' and method 'onBtnClick'");
        target.mBtnDelDevice = Utils.castView(view, R.id.btn_del_device, "field 'mBtnDelDevice'", ImageView.class);
        viewBtnDelDevice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onBtnClick'");
        // Date and remark are RTextView fields, so the found View must be of that type or the cast
        // fails at construction.
        target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", RTextView.class);
        viewTvDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remark, "field 'mTvRemark' and method 'onBtnClick'");
        target.mTvRemark = Utils.castView(view, R.id.tv_remark, "field 'mTvRemark'", RTextView.class);
        viewTvRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        // The tag rows and the image frame are bound without listeners.
        target.mLlTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'mLlTag'", LinearLayout.class);
        target.mLlTagItemRoot = Utils.findRequiredViewAsType(source, R.id.ll_tag_item_root, "field 'mLlTagItemRoot'", LinearLayout.class);
        target.mFragmentImage = Utils.findRequiredViewAsType(source, R.id.fragment_image, "field 'mFragmentImage'", FrameLayout.class);
        // Both bottom buttons, again-in-out and save, also route to onBtnClick.
        view = Utils.findRequiredView(source, R.id.btn_again_in_out, "field 'mBtnAgainInOut' and method 'onBtnClick'");
        target.mBtnAgainInOut = Utils.castView(view, R.id.btn_again_in_out, "field 'mBtnAgainInOut'", RTextView.class);
        viewBtnAgainInOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onBtnClick'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", RTextView.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
    }

    /**
     * Nulls the fragment's fields first, then detaches and drops the seven listeners so the views
     * no longer hold the fragment through them.
     */
    @Override
    @CallSuper
    public void unbind() {
        OutLayFragment target = this.target;
        // The stored target is cleared right after this check, so a second unbind throws instead
        // of running on null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgCategory = null;
        target.mTvCategory = null;
        target.mBtnDownArrow = null;
        target.llCategory = null;
        target.mEtMoney = null;
        target.vpCategorySelect = null;
        target.indicatorView = null;
        target.llCategorySelect = null;
        target.mTvDevice = null;
        target.mBtnDelDevice = null;
        target.mTvDate = null;
        target.mTvRemark = null;
        target.mLlTag = null;
        target.mLlTagItemRoot = null;
        target.mFragmentImage = null;
        target.mBtnAgainInOut = null;
        target.mBtnSave = null;

        // Each listener is set to null before its reference is dropped, since the reference is the
        // only handle left to reach that view here.
        viewLlCategory.setOnClickListener(null);
        viewLlCategory = null;
        viewTvDevice.setOnClickListener(null);
        viewTvDevice = null;
        viewBtnDelDevice.setOnClickListener(null);
        viewBtnDelDevice = null;
        viewTvDate.setOnClickListener(null);
        viewTvDate = null;
        viewTvRemark.setOnClickListener(null);
        viewTvRemark = null;
        viewBtnAgainInOut.setOnClickListener(null);
        viewBtnAgainInOut = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
