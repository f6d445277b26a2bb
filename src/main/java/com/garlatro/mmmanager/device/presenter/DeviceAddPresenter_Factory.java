/*
 * Builds DeviceAddPresenter instances from four providers. Each get call takes a fresh view,
 * context and lifecycle, runs the constructor with them, and then passes the new object through
 * the members injector so its model field is set. The static create method does nothing beyond
 * calling the constructor.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceAddPresenter_Factory implements Factory<DeviceAddPresenter> {
  private final MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector;

  private final Provider<DeviceContract.AddView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DeviceAddPresenter_Factory(
      MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector,
      Provider<DeviceContract.AddView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at the first get.
    assert deviceAddPresenterMembersInjector != null;
    this.deviceAddPresenterMembersInjector = deviceAddPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DeviceAddPresenter get() {
    // The constructor has already injected the model through its own component, so this call
    // assigns the model field a second time from the injector's provider.
    return MembersInjectors.injectMembers(
        deviceAddPresenterMembersInjector,
        new DeviceAddPresenter(viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<DeviceAddPresenter> create(
      MembersInjector<DeviceAddPresenter> deviceAddPresenterMembersInjector,
      Provider<DeviceContract.AddView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new DeviceAddPresenter_Factory(
        deviceAddPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
