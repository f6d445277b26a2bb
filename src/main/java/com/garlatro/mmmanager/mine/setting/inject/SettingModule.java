/*
 * Carries the single view instance that the graph hands to the presenter it builds.
 */
package com.garlatro.mmmanager.mine.setting.inject;

import com.garlatro.mmmanager.mine.setting.contract.SettingContract;

import dagger.Provides;

@dagger.Module
public class SettingModule {

    private SettingContract.SettingMyInfoView mInfoView;
    private SettingContract.MineVerityView mVerityView;

    public SettingModule(SettingContract.SettingMyInfoView infoView) {
        mInfoView = infoView;
    }

    @Provides
    SettingContract.SettingMyInfoView provideSettingMyInfoView() {
        return mInfoView;
    }

    public SettingModule(SettingContract.MineVerityView verityView) {
        mVerityView = verityView;

    }

    @Provides
    SettingContract.MineVerityView provideMineVerity() {
        return mVerityView;
    }
}
