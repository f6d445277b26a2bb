/*
 * Builds DeviceHistoryPresenter instances from five providers. The extra String provider supplies
 * the history type. Each get call pulls fresh values in constructor order (view, context, type,
 * lifecycle), constructs the presenter, and then runs the members injector on it to set the model
 * field. The static create method only forwards its arguments to the constructor.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceHistoryPresenter_Factory implements Factory<DeviceHistoryPresenter> {
  private final MembersInjector<DeviceHistoryPresenter> deviceHistoryPresenterMembersInjector;

  private final Provider<DeviceContract.DeviceHistoryView> viewProvider;

  private final Provider<Context> contextProvider;

  /**
   * A String value must be bound wherever this factory is wired, because the presenter constructor
   * takes the history type directly.
   */
  private final Provider<String> typeProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DeviceHistoryPresenter_Factory(
      MembersInjector<DeviceHistoryPresenter> deviceHistoryPresenterMembersInjector,
      Provider<DeviceContract.DeviceHistoryView> viewProvider,
      Provider<Context> contextProvider,
      Provider<String> typeProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The null checks are assertions, so with assertions disabled a null provider is only detected
    // when get calls it.
    assert deviceHistoryPresenterMembersInjector != null;
    this.deviceHistoryPresenterMembersInjector = deviceHistoryPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert typeProvider != null;
    this.typeProvider = typeProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DeviceHistoryPresenter get() {
    // The presenter's constructor has already injected the model through its own component, and
    // this call sets the model field again from the injector's provider.
    return MembersInjectors.injectMembers(
        deviceHistoryPresenterMembersInjector,
        new DeviceHistoryPresenter(
            viewProvider.get(),
            contextProvider.get(),
            typeProvider.get(),
            lifecycleProvider.get()));
  }

  public static Factory<DeviceHistoryPresenter> create(
      MembersInjector<DeviceHistoryPresenter> deviceHistoryPresenterMembersInjector,
      Provider<DeviceContract.DeviceHistoryView> viewProvider,
      Provider<Context> contextProvider,
      Provider<String> typeProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Argument order must match the constructor; swapping two providers of the same type would
    // compile but build a wrong presenter.
    return new DeviceHistoryPresenter_Factory(
        deviceHistoryPresenterMembersInjector,
        viewProvider,
        contextProvider,
        typeProvider,
        lifecycleProvider);
  }
}
