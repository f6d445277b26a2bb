/*
 * Dagger Factory that builds a new SettingMyInfoModel on every get() call, taking a Context from
 * the held provider each time.
 */
package com.garlatro.mmmanager.mine.setting.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingMyInfoModel_Factory implements Factory<SettingMyInfoModel> {
  private final Provider<Context> contextProvider;

  public SettingMyInfoModel_Factory(Provider<Context> contextProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingMyInfoModel get() {
    return new SettingMyInfoModel(contextProvider.get());
  }

  /**
   * Static helper that only forwards to the constructor.
   */
  public static Factory<SettingMyInfoModel> create(Provider<Context> contextProvider) {
    return new SettingMyInfoModel_Factory(contextProvider);
  }
}
