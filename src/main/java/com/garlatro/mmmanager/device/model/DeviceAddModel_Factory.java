/*
 * Builds DeviceAddModel instances for dependency injection. Each get() takes a fresh Context and
 * Lifecycle from the providers, calls the constructor, then runs the members injector on the new
 * object before returning it. The static create() is the entry point that wires the three
 * collaborators in.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceAddModel_Factory implements Factory<DeviceAddModel> {
  private final MembersInjector<DeviceAddModel> deviceAddModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DeviceAddModel_Factory(
      MembersInjector<DeviceAddModel> deviceAddModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These null checks take effect only when assertions are enabled; a null provider then
    // surfaces as a NullPointerException in get().
    assert deviceAddModelMembersInjector != null;
    this.deviceAddModelMembersInjector = deviceAddModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DeviceAddModel get() {
    // The providers are queried on every call, so each get() returns a new model rather than a
    // shared one.
    return MembersInjectors.injectMembers(
        deviceAddModelMembersInjector,
        new DeviceAddModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<DeviceAddModel> create(
      MembersInjector<DeviceAddModel> deviceAddModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new DeviceAddModel_Factory(
        deviceAddModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
