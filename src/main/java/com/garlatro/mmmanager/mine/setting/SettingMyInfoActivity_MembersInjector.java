/*
 * Supplies the presenter of a SettingMyInfoActivity from a Provider. Each injection asks the
 * provider again, so whether activities share a presenter depends on how that Provider is scoped.
 */
package com.garlatro.mmmanager.mine.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import mine.presenter3.SettingMyInfoPresenter;

public final class SettingMyInfoActivity_MembersInjector implements MembersInjector<SettingMyInfoActivity> {
  private final Provider<SettingMyInfoPresenter> presenterProvider;

  public SettingMyInfoActivity_MembersInjector(Provider<SettingMyInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingMyInfoActivity> create(Provider<SettingMyInfoPresenter> presenterProvider) {
    return new SettingMyInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingMyInfoActivity instance) {
    // Fails fast with a NullPointerException on a null activity, before any presenter is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static variant needs no injector instance and skips the explicit null check.
   */
  public static void injectPresenter(SettingMyInfoActivity instance, Provider<SettingMyInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
