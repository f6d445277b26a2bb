/*
 * Declares a graph that needs only ContextModule and fills the model fields of the two settings
 * presenters after they are constructed.
 */
package com.garlatro.mmmanager.mine.setting.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mine.setting.presenter.MineVerifyPresenter;
import com.garlatro.mmmanager.mine.setting.presenter.SettingMyInfoPresenter;

import dagger.Component;

@ActivityScoped
@Component(modules = ContextModule.class)
public interface SettingMyInfoPresenterComponent {

    void inject(SettingMyInfoPresenter myInfoPresenter);

    void inject(MineVerifyPresenter mineVerifyPresenter);
}
