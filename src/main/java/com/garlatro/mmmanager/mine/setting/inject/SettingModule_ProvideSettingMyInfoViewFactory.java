/*
 * Adapts SettingModule.provideSettingMyInfoView to a provider that the component calls during
 * injection, checking the result for null.
 */
package com.garlatro.mmmanager.mine.setting.inject;

import com.garlatro.mmmanager.mine.setting.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingMyInfoViewFactory
    implements Factory<SettingContract.SettingMyInfoView> {
  private final SettingModule module;

  public SettingModule_ProvideSettingMyInfoViewFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A SettingModule built from the verification-view constructor leaves mInfoView null, so this
   * throws NullPointerException with the message below.
   */
  @Override
  public SettingContract.SettingMyInfoView get() {
    return Preconditions.checkNotNull(
        module.provideSettingMyInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.SettingMyInfoView> create(SettingModule module) {
    return new SettingModule_ProvideSettingMyInfoViewFactory(module);
  }
}
