/*
 * Wires SearchTitleBar's fields to views found by id and routes clicks on the clear and back
 * buttons to its onBtnClick. It keeps those two views so unbind can detach their listeners. The
 * search button gets no listener here and relies on setSearchClickListener.
 */
package com.garlatro.mmmanager.homepage.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class SearchTitleBar_ViewBinding implements Unbinder {
    private SearchTitleBar target;

    private View btnClearView;

    private View btnBackView;

    @UiThread
    public SearchTitleBar_ViewBinding(SearchTitleBar target) {
        // A custom view searches within itself, so the bar is both target and source.
        this(target, target);
    }

    @UiThread
    public SearchTitleBar_ViewBinding(final SearchTitleBar target, View source) {
        this.target = target;
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.btn_clear, "field 'mBtnClear' and method 'onBtnClick'");
        target.mBtnClear = Utils.castView(view, R.id.btn_clear, "field 'mBtnClear'", ImageView.class);
        btnClearView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
        // quick double tap on clear or back runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBtnClick(clickView);
            }
        });
        target.mBtnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'mBtnSearch'", TextView.class);
        View view1 = Utils.findRequiredView(source, R.id.btn_back, "method 'onBtnClick'");
        btnBackView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onBtnClick(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchTitleBar target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtSearch = null;
        target.mBtnClear = null;
        target.mBtnSearch = null;

        // Listeners are removed before the view references are dropped, so clicks after unbind no
        // longer reach the bar.
        btnClearView.setOnClickListener(null);
        btnClearView = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
