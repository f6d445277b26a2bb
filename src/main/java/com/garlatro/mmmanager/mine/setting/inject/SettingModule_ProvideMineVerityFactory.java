/*
 * Adapts SettingModule.provideMineVerity to a provider that the component calls during injection,
 * checking the result for null.
 */
package com.garlatro.mmmanager.mine.setting.inject;

import com.garlatro.mmmanager.mine.setting.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideMineVerityFactory
    implements Factory<SettingContract.MineVerityView> {
  private final SettingModule module;

  public SettingModule_ProvideMineVerityFactory(SettingModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A SettingModule built from the info-view constructor leaves mVerityView null, so this throws
   * NullPointerException with the message below.
   */
  @Override
  public SettingContract.MineVerityView get() {
    return Preconditions.checkNotNull(
        module.provideMineVerity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.MineVerityView> create(SettingModule module) {
    return new SettingModule_ProvideMineVerityFactory(module);
  }
}
