/*
 * Declares the activity-scoped graph for the two settings activities. It is built from
 * SettingModule and ContextModule and exposes the ContextComponent accessors alongside its two
 * inject methods.
 */
package com.garlatro.mmmanager.mine.setting.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;

import dagger.Component;

@ActivityScoped
@Component(modules = {SettingModule.class, ContextModule.class})
public interface SettingComponent extends ContextComponent {
    void inject(SettingMyInfoActivity myInfoActivity);

    void inject(MineVerifyActivity mineVerifyActivity);
}
