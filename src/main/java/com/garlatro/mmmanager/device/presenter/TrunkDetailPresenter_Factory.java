/*
 * Produces TrunkDetailPresenter instances: get() fetches a context, a trunk-detail view and a
 * lifecycle from providers, constructs a presenter, and runs the stored members injector on it
 * before returning it. The static create builds the factory from those four inputs.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrunkDetailPresenter_Factory implements Factory<TrunkDetailPresenter> {
  private final MembersInjector<TrunkDetailPresenter> trunkDetailPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceContract.TrunkDetailView> viewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public TrunkDetailPresenter_Factory(
      MembersInjector<TrunkDetailPresenter> trunkDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.TrunkDetailView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts are skipped unless assertions are enabled, so a null provider then fails only
    // when get() is called.
    assert trunkDetailPresenterMembersInjector != null;
    this.trunkDetailPresenterMembersInjector = trunkDetailPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public TrunkDetailPresenter get() {
    // Every call yields a new presenter, with each provider queried once. The members injector
    // runs after the constructor has done its own component injection, so its field assignments
    // are the ones that remain.
    return MembersInjectors.injectMembers(
        trunkDetailPresenterMembersInjector,
        new TrunkDetailPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<TrunkDetailPresenter> create(
      MembersInjector<TrunkDetailPresenter> trunkDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.TrunkDetailView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Forwards its arguments to the constructor.
    return new TrunkDetailPresenter_Factory(
        trunkDetailPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
