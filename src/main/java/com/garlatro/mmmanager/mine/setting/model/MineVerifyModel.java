/*
 * Holds an injected Context and returns its constant tag string, which
 * MineVerifyPresenter.loadData passes straight to its view.
 */
package com.garlatro.mmmanager.mine.setting.model;

import android.content.Context;

import javax.inject.Inject;

public class MineVerifyModel {
    private static final String TAG = "MineVerifyModel";
    private Context mContext;

    @Inject
    public MineVerifyModel(Context context) {
        mContext = context;
    }



    public String getData(){
        return TAG;
    }
}
