/*
 * Component over DependencyModule alone, in ScreenScope, that fills injected fields of two
 * presenters already built elsewhere instead of creating them.
 */
package mine.di;

import app.di.ScreenScope;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

import mine.presenter3.MineVerifyPresenter;
import mine.presenter3.SettingMyInfoPresenter;

@ScreenScope
@Component(modules = DependencyModule.class)
public interface SettingComponent {
    void inject(SettingMyInfoPresenter settingMyInfoPresenter);
    void inject(MineVerifyPresenter mineVerifyPresenter);
}
