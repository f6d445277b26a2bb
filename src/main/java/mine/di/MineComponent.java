/*
 * Dagger component over MineModule and DependencyModule in ScreenScope. By extending
 * DependencyComponent it also exposes the context and the net client, and it injects the two
 * setting activities.
 */
package mine.di;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyComponent;
import com.garlatro.mmmanager.app.DependencyModule;
import com.garlatro.mmmanager.mine.setting.MineVerifyActivity;
import com.garlatro.mmmanager.mine.setting.SettingMyInfoActivity;

import dagger.Component;

@ScreenScope
@Component(modules = { MineModule.class, DependencyModule.class })
public interface MineComponent extends DependencyComponent{
    void inject(SettingMyInfoActivity settingMyInfoActivity);
    void inject(MineVerifyActivity mineVerifyActivity);
}
