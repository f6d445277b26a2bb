/*
 * Connects the seven text views of an account record row to the fields of
 * AccountFragmentAdapter.AccountHolder, and later disconnects them. The constructor looks each
 * view up by id in the row and stores it in the holder. unbind clears those fields.
 * ButterKnife.bind in the holder finds this class by the holder's binary name plus "_ViewBinding".
 */
package com.garlatro.mmmanager.accounttools.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlatro.mmmanager.R;

public class AccountFragmentAdapter$AccountHolder_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder until unbind. A null value marks the bindings as already released.
     */
    private AccountFragmentAdapter.AccountHolder target;

    @UiThread
    public AccountFragmentAdapter$AccountHolder_ViewBinding(AccountFragmentAdapter.AccountHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing from the row or the view is not
        // a TextView.
        target.mTvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'mTvData'", TextView.class);
        target.mTvPaper = Utils.findRequiredViewAsType(source, R.id.tv_paper, "field 'mTvPaper'", TextView.class);
        target.mTvOutlayIncome = Utils.findRequiredViewAsType(source, R.id.tv_outlay_income, "field 'mTvOutlayIncome'", TextView.class);
        target.mTvOutlay = Utils.findRequiredViewAsType(source, R.id.tv_outlay, "field 'mTvOutlay'", TextView.class);
        target.mTvCategoryOur = Utils.findRequiredViewAsType(source, R.id.tv_category_our, "field 'mTvCategoryOur'", TextView.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mTvDevice = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'mTvDevice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local and then nulled, so a second unbind reaches the null
        // check and throws instead of running twice.
        AccountFragmentAdapter.AccountHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Clearing the holder's references lets the row views be collected while the holder object
        // lives on.
        target.mTvData = null;
        target.mTvPaper = null;
        target.mTvOutlayIncome = null;
        target.mTvOutlay = null;
        target.mTvCategoryOur = null;
        target.mTvCategory = null;
        target.mTvDevice = null;
    }
}
