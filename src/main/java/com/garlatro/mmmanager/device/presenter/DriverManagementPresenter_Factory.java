/*
 * Supplies DriverManagementPresenter instances on demand: get() pulls a context, a
 * driver-management view and a lifecycle from three providers, constructs a new presenter with
 * them, then runs the stored members injector over it before returning it. The static create
 * method wraps the same four arguments in a factory.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverManagementPresenter_Factory implements Factory<DriverManagementPresenter> {
  private final MembersInjector<DriverManagementPresenter> driverManagementPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DeviceContract.DriverManagementView> manageViewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public DriverManagementPresenter_Factory(
      MembersInjector<DriverManagementPresenter> driverManagementPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.DriverManagementView> manageViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Each assert runs only when Java assertions are enabled. Without them a null argument is
    // stored as is and fails only later, when get() dereferences it.
    assert driverManagementPresenterMembersInjector != null;
    this.driverManagementPresenterMembersInjector = driverManagementPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert manageViewProvider != null;
    this.manageViewProvider = manageViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DriverManagementPresenter get() {
    // MembersInjectors.injectMembers hands the new presenter to the members injector and returns
    // that same instance, so field injection always follows construction. Each call builds a fresh
    // presenter and calls every provider once; nothing is cached between calls.
    return MembersInjectors.injectMembers(
        driverManagementPresenterMembersInjector,
        new DriverManagementPresenter(
            contextProvider.get(), manageViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Adds no checks beyond the constructor's asserts.
   */
  public static Factory<DriverManagementPresenter> create(
      MembersInjector<DriverManagementPresenter> driverManagementPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeviceContract.DriverManagementView> manageViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new DriverManagementPresenter_Factory(
        driverManagementPresenterMembersInjector,
        contextProvider,
        manageViewProvider,
        lifecycleProvider);
  }
}
