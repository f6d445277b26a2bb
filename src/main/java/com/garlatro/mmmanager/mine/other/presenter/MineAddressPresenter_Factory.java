/*
 * Creates MineAddressPresenter objects for the graph. Every get call asks the three providers for
 * a context, an address view and a lifecycle, in that order. It constructs a presenter from them,
 * applies member injection and returns the result. No instance is cached, so repeated calls give
 * separate presenters.
 */
package com.garlatro.mmmanager.mine.other.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineAddressPresenter_Factory implements Factory<MineAddressPresenter> {
  private final MembersInjector<MineAddressPresenter> mineAddressPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OtherContract.MineAddressView> mineAddressViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MineAddressPresenter_Factory(
      MembersInjector<MineAddressPresenter> mineAddressPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OtherContract.MineAddressView> mineAddressViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These null checks depend on assertions being enabled at runtime. With them off, a null
    // argument surfaces only as a NullPointerException inside get.
    assert mineAddressPresenterMembersInjector != null;
    this.mineAddressPresenterMembersInjector = mineAddressPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mineAddressViewProvider != null;
    this.mineAddressViewProvider = mineAddressViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MineAddressPresenter get() {
    return MembersInjectors.injectMembers(
        mineAddressPresenterMembersInjector,
        new MineAddressPresenter(
            contextProvider.get(), mineAddressViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static form of the constructor, taking the same four arguments in the same order.
   */
  public static Factory<MineAddressPresenter> create(
      MembersInjector<MineAddressPresenter> mineAddressPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OtherContract.MineAddressView> mineAddressViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MineAddressPresenter_Factory(
        mineAddressPresenterMembersInjector,
        contextProvider,
        mineAddressViewProvider,
        lifecycleProvider);
  }
}
