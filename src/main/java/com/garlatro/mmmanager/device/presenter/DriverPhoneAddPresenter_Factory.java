/*
 * Supplies DriverPhoneAddPresenter instances: get() takes a view, a context and a lifecycle from
 * its providers, builds a new presenter with them, and then lets the stored members injector set
 * its fields before handing it back. create is the static way to obtain the factory.
 */
package com.garlatro.mmmanager.device.presenter;

import android.content.Context;

import com.garlatro.mmmanager.device.contract.DeviceContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverPhoneAddPresenter_Factory implements Factory<DriverPhoneAddPresenter> {
  private final MembersInjector<DriverPhoneAddPresenter> driverPhoneAddPresenterMembersInjector;
  private final Provider<DeviceContract.DriverPhoneAddView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public DriverPhoneAddPresenter_Factory(
      MembersInjector<DriverPhoneAddPresenter> driverPhoneAddPresenterMembersInjector,
      Provider<DeviceContract.DriverPhoneAddView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Asserts are checked only with Java assertions enabled, so a null provider otherwise surfaces
    // as a NullPointerException on the first get().
    assert driverPhoneAddPresenterMembersInjector != null;
    this.driverPhoneAddPresenterMembersInjector = driverPhoneAddPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DriverPhoneAddPresenter get() {
    // Arguments go in view, context, lifecycle order, matching this presenter's constructor. The
    // injector passed here runs after the constructor's own component injection, so any field it
    // assigns overrides what the component set.
    return MembersInjectors.injectMembers(
        driverPhoneAddPresenterMembersInjector,
        new DriverPhoneAddPresenter(
            viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<DriverPhoneAddPresenter> create(
      MembersInjector<DriverPhoneAddPresenter> driverPhoneAddPresenterMembersInjector,
      Provider<DeviceContract.DriverPhoneAddView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Passes the arguments straight through to the constructor.
    return new DriverPhoneAddPresenter_Factory(
        driverPhoneAddPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
