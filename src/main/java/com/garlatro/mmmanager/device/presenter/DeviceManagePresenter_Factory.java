/*
 * Builds DeviceManagePresenter instances. Each get call takes a context, view and lifecycle from
 * its providers in constructor order, constructs the presenter, and then runs the members injector
 * on it so the model field is set. The static create method is a shorthand for the constructor
 * with the same four arguments.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceManagePresenter_Factory implements Factory<DeviceManagePresenter> {
  private final MembersInjector<DeviceManagePresenter> deviceManagePresenterMembersInjector;

  /**
   * The provider fields follow the constructor's context, view, lifecycle order, and get relies on
   * that order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeviceContract.DeviceManageView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DeviceManagePresenter_Factory(
      MembersInjector<DeviceManagePresenter> deviceManagePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.DeviceManageView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These checks apply only with assertions enabled; without them a null provider surfaces as a
    // NullPointerException in get.
    assert deviceManagePresenterMembersInjector != null;
    this.deviceManagePresenterMembersInjector = deviceManagePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DeviceManagePresenter get() {
    // The constructor has already injected the model through its own component, so the injector's
    // provider sets the model field a second time.
    return MembersInjectors.injectMembers(
        deviceManagePresenterMembersInjector,
        new DeviceManagePresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<DeviceManagePresenter> create(
      MembersInjector<DeviceManagePresenter> deviceManagePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.DeviceManageView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Only wraps the constructor, so both paths keep the same argument order.
    return new DeviceManagePresenter_Factory(
        deviceManagePresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
