/*
 * Keeps an injected Context and returns its constant tag string from getData(). No other state is
 * read or changed.
 */
package com.garlatro.mmmanager.mine.setting.model;

import android.content.Context;

import javax.inject.Inject;

public class SettingMyInfoModel {
    private static final String TAG = "SettingMyInfoModel";
    private Context mContext;

    @Inject
    public SettingMyInfoModel(Context context) {
        mContext = context;
    }



    public String getData(){
        return TAG;
    }
}
