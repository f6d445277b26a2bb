/*
 * Fills the presenter field of a MineVerifyActivity from a Provider, either through an injector
 * built by create or through the static injectPresenter helper.
 */
package com.garlatro.mmmanager.mine.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import mine.presenter3.MineVerifyPresenter;

public final class MineVerifyActivity_MembersInjector implements MembersInjector<MineVerifyActivity> {
  private final Provider<MineVerifyPresenter> presenterProvider;

  public MineVerifyActivity_MembersInjector(Provider<MineVerifyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineVerifyActivity> create(Provider<MineVerifyPresenter> presenterProvider) {
    return new MineVerifyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineVerifyActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form sets the same field without the injector's explicit null check.
   */
  public static void injectPresenter(MineVerifyActivity instance, Provider<MineVerifyPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
