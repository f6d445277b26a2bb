/*
 * Builds DeviceSelectBrandPresenter instances from a context, view and lifecycle provider. Each
 * get call reads all three providers, constructs the presenter, and then runs the members injector
 * so the model field is set. The static create method simply calls the constructor with the same
 * arguments.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceSelectBrandPresenter_Factory implements Factory<DeviceSelectBrandPresenter> {
  /**
   * Runs after construction on every instance that get returns.
   */
  private final MembersInjector<DeviceSelectBrandPresenter> deviceSelectBrandPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceContract.DeviceSelectBrandView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DeviceSelectBrandPresenter_Factory(
      MembersInjector<DeviceSelectBrandPresenter> deviceSelectBrandPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.DeviceSelectBrandView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The null checks are assertions, so they catch a missing provider only when assertions are
    // enabled; otherwise the failure comes later, in get.
    assert deviceSelectBrandPresenterMembersInjector != null;
    this.deviceSelectBrandPresenterMembersInjector = deviceSelectBrandPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DeviceSelectBrandPresenter get() {
    // The constructor's own component has already injected the model, so the injector's provider
    // sets the model field again here.
    return MembersInjectors.injectMembers(
        deviceSelectBrandPresenterMembersInjector,
        new DeviceSelectBrandPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<DeviceSelectBrandPresenter> create(
      MembersInjector<DeviceSelectBrandPresenter> deviceSelectBrandPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.DeviceSelectBrandView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The arguments pass straight through to the constructor in the same order, so both creation
    // paths stay in step.
    return new DeviceSelectBrandPresenter_Factory(
        deviceSelectBrandPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
