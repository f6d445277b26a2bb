/*
 * Builds MineAddAddressPresenter instances for the dependency graph. get pulls a Context, the
 * add-address view and a Lifecycle from their providers and passes them to the constructor, then
 * runs member injection on the new object and returns it. Nothing is cached here, so each get
 * yields a new presenter. Whether the context, view or lifecycle are shared depends on how their
 * providers are scoped.
 */
package com.garlatro.mmmanager.mine.other.presenter;

import android.content.Context;

import com.garlatro.mmmanager.mine.other.contract.OtherContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineAddAddressPresenter_Factory implements Factory<MineAddAddressPresenter> {
  private final MembersInjector<MineAddAddressPresenter> mineAddAddressPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OtherContract.MineAddAddressView> mineAddAddressViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MineAddAddressPresenter_Factory(
      MembersInjector<MineAddAddressPresenter> mineAddAddressPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OtherContract.MineAddAddressView> mineAddAddressViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider is stored and
    // fails on the first get.
    assert mineAddAddressPresenterMembersInjector != null;
    this.mineAddAddressPresenterMembersInjector = mineAddAddressPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mineAddAddressViewProvider != null;
    this.mineAddAddressViewProvider = mineAddAddressViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MineAddAddressPresenter get() {
    // Construction comes first and member injection second, so injected fields are not yet set
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        mineAddAddressPresenterMembersInjector,
        new MineAddAddressPresenter(
            contextProvider.get(), mineAddAddressViewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MineAddAddressPresenter> create(
      MembersInjector<MineAddAddressPresenter> mineAddAddressPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OtherContract.MineAddAddressView> mineAddAddressViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MineAddAddressPresenter_Factory(
        mineAddAddressPresenterMembersInjector,
        contextProvider,
        mineAddAddressViewProvider,
        lifecycleProvider);
  }
}
