/*
 * Supplies TrunkMainPresenter instances: get() reads a context, a trunk-main view and a lifecycle
 * from providers, constructs a presenter, then lets the stored members injector set its fields
 * before returning it. create is the static entry that builds the factory.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrunkMainPresenter_Factory implements Factory<TrunkMainPresenter> {
  private final MembersInjector<TrunkMainPresenter> trunkMainPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceContract.TrunkMainView> viewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public TrunkMainPresenter_Factory(
      MembersInjector<TrunkMainPresenter> trunkMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.TrunkMainView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // When Java assertions are off these checks do nothing, and a null provider fails later in
    // get().
    assert trunkMainPresenterMembersInjector != null;
    this.trunkMainPresenterMembersInjector = trunkMainPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public TrunkMainPresenter get() {
    // A new presenter is built per call in context, view, lifecycle order. Because the members
    // injector runs after the constructor's own injection, its assignments are the final ones.
    return MembersInjectors.injectMembers(
        trunkMainPresenterMembersInjector,
        new TrunkMainPresenter(contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<TrunkMainPresenter> create(
      MembersInjector<TrunkMainPresenter> trunkMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.TrunkMainView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Passes all four arguments through unchanged.
    return new TrunkMainPresenter_Factory(
        trunkMainPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
