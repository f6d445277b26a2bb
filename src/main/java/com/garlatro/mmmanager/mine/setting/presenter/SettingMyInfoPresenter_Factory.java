/*
 * Dagger Factory that creates a SettingMyInfoPresenter from three providers and then runs a
 * members injector on it. get() takes a Context, a view and a Lifecycle from their providers and
 * calls the constructor, which registers with the view and self-injects. It then passes the new
 * object through MembersInjectors.injectMembers, so mInfoModel is assigned again from the
 * injector's provider. Each call yields a new presenter.
 */
package com.garlatro.mmmanager.mine.setting.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.setting.contract.SettingContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingMyInfoPresenter_Factory implements Factory<SettingMyInfoPresenter> {
  private final MembersInjector<SettingMyInfoPresenter> settingMyInfoPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<SettingContract.SettingMyInfoView> myInfoViewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public SettingMyInfoPresenter_Factory(
      MembersInjector<SettingMyInfoPresenter> settingMyInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SettingContract.SettingMyInfoView> myInfoViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Each of these four null checks runs only when assertions are enabled.
    assert settingMyInfoPresenterMembersInjector != null;
    this.settingMyInfoPresenterMembersInjector = settingMyInfoPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myInfoViewProvider != null;
    this.myInfoViewProvider = myInfoViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SettingMyInfoPresenter get() {
    // The constructor runs first, with arguments in the order context, view, lifecycle. The
    // injector writes mInfoModel afterwards, replacing the model the constructor's own injection
    // set.
    return MembersInjectors.injectMembers(
        settingMyInfoPresenterMembersInjector,
        new SettingMyInfoPresenter(
            contextProvider.get(), myInfoViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static helper that forwards its four arguments unchanged to the constructor, returning the
   * result typed as Factory<SettingMyInfoPresenter>.
   */
  public static Factory<SettingMyInfoPresenter> create(
      MembersInjector<SettingMyInfoPresenter> settingMyInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SettingContract.SettingMyInfoView> myInfoViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new SettingMyInfoPresenter_Factory(
        settingMyInfoPresenterMembersInjector,
        contextProvider,
        myInfoViewProvider,
        lifecycleProvider);
  }
}
