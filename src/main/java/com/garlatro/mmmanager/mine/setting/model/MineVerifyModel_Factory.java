/*
 * Dagger Factory that builds a new MineVerifyModel on every get() call, pulling a Context from the
 * held provider each time.
 */
package com.garlatro.mmmanager.mine.setting.model;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineVerifyModel_Factory implements Factory<MineVerifyModel> {
  private final Provider<Context> contextProvider;

  public MineVerifyModel_Factory(Provider<Context> contextProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MineVerifyModel get() {
    return new MineVerifyModel(contextProvider.get());
  }

  /**
   * Static helper that forwards to the constructor.
   */
  public static Factory<MineVerifyModel> create(Provider<Context> contextProvider) {
    return new MineVerifyModel_Factory(contextProvider);
  }
}
