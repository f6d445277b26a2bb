/*
 * Creates SelectDevicePresenter objects: get() reads a context, a select-device view and a
 * lifecycle from its providers, builds a presenter from them, and passes it through the stored
 * members injector before returning it. create builds the factory from the same four inputs.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectDevicePresenter_Factory implements Factory<SelectDevicePresenter> {
  private final MembersInjector<SelectDevicePresenter> selectDevicePresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceContract.SelectDeviceView> viewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public SelectDevicePresenter_Factory(
      MembersInjector<SelectDevicePresenter> selectDevicePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.SelectDeviceView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Assertions are enabled only on request, so when they are off a null provider is kept and
    // fails at the first get().
    assert selectDevicePresenterMembersInjector != null;
    this.selectDevicePresenterMembersInjector = selectDevicePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SelectDevicePresenter get() {
    // Arguments follow the presenter constructor's context, view, lifecycle order. A new presenter
    // is made on every call; the members injector runs after the constructor, so its assignments
    // replace whatever the constructor's own injection set.
    return MembersInjectors.injectMembers(
        selectDevicePresenterMembersInjector,
        new SelectDevicePresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<SelectDevicePresenter> create(
      MembersInjector<SelectDevicePresenter> selectDevicePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.SelectDeviceView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Simple pass-through to the constructor.
    return new SelectDevicePresenter_Factory(
        selectDevicePresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
