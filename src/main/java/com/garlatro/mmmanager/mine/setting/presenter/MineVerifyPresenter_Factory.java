/*
 * Dagger Factory that creates a MineVerifyPresenter from three providers and then runs a members
 * injector on it. get() takes a Context, a view and a Lifecycle from their providers and calls the
 * constructor, which itself registers with the view and self-injects. It then passes the result
 * through MembersInjectors.injectMembers, so mVerifyModel is assigned again from the injector's
 * provider. Each call yields a new presenter.
 */
package com.garlatro.mmmanager.mine.setting.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.setting.contract.SettingContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineVerifyPresenter_Factory implements Factory<MineVerifyPresenter> {
  private final MembersInjector<MineVerifyPresenter> mineVerifyPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<SettingContract.MineVerityView> mineVerityViewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public MineVerifyPresenter_Factory(
      MembersInjector<MineVerifyPresenter> mineVerifyPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SettingContract.MineVerityView> mineVerityViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Each of these four null checks runs only when assertions are enabled.
    assert mineVerifyPresenterMembersInjector != null;
    this.mineVerifyPresenterMembersInjector = mineVerifyPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mineVerityViewProvider != null;
    this.mineVerityViewProvider = mineVerityViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MineVerifyPresenter get() {
    // Members injection runs only after the constructor returns, so any work the constructor does
    // happens before this injector's assignment of mVerifyModel overwrites the field.
    return MembersInjectors.injectMembers(
        mineVerifyPresenterMembersInjector,
        new MineVerifyPresenter(
            contextProvider.get(), mineVerityViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static helper that forwards its four arguments unchanged to the constructor, returning the
   * result typed as Factory<MineVerifyPresenter>.
   */
  public static Factory<MineVerifyPresenter> create(
      MembersInjector<MineVerifyPresenter> mineVerifyPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SettingContract.MineVerityView> mineVerityViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MineVerifyPresenter_Factory(
        mineVerifyPresenterMembersInjector,
        contextProvider,
        mineVerityViewProvider,
        lifecycleProvider);
  }
}
