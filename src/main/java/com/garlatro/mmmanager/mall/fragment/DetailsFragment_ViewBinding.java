/*
 * Connects DetailsFragment's @BindView fields to views in an inflated layout and clears them
 * again. The constructor looks up each id in source and assigns the cast view to the matching
 * field of the target. unbind sets those fields and the stored target to null, so it can succeed
 * only once per binding.
 */
package com.garlatro.mmmanager.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.view.CustomerScrollView;

public class DetailsFragment_ViewBinding<T extends DetailsFragment> implements Unbinder {
    /**
     * Kept so unbind knows which instance to clear; it is null once unbind has run.
     */
    protected T target;

    @UiThread
    public DetailsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, naming the field in its message.
        target.detailScrollView = Utils.findRequiredViewAsType(source, R.id.detailScrollView, "field 'detailScrollView'", CustomerScrollView.class);
        target.tvMalldatailId = Utils.findRequiredViewAsType(source, R.id.tv_malldatail_id, "field 'tvMalldatailId'", TextView.class);
        target.tvMalldatailCode = Utils.findRequiredViewAsType(source, R.id.tv_malldatail_code, "field 'tvMalldatailCode'", TextView.class);
        target.tvMalldatailBname = Utils.findRequiredViewAsType(source, R.id.tv_malldatail_bname, "field 'tvMalldatailBname'", TextView.class);
        target.tvMalldatailAddress = Utils.findRequiredViewAsType(source, R.id.tv_malldatail_address, "field 'tvMalldatailAddress'", TextView.class);
        target.tvMalldatailSuitablecar = Utils.findRequiredViewAsType(source, R.id.tv_malldatail_suitablecar, "field 'tvMalldatailSuitablecar'", TextView.class);
        target.tvMalldatailSuitablemodel = Utils.findRequiredViewAsType(source, R.id.tv_malldatail_suitablemodel, "field 'tvMalldatailSuitablemodel'", TextView.class);
        target.tvMalldatailSuitabletype = Utils.findRequiredViewAsType(source, R.id.tv_malldatail_suitabletype, "field 'tvMalldatailSuitabletype'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.detailScrollView = null;
        target.tvMalldatailId = null;
        target.tvMalldatailCode = null;
        target.tvMalldatailBname = null;
        target.tvMalldatailAddress = null;
        target.tvMalldatailSuitablecar = null;
        target.tvMalldatailSuitablemodel = null;
        target.tvMalldatailSuitabletype = null;

        this.target = null;

    }
}
