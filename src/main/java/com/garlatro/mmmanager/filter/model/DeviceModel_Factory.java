/*
 * Builds DeviceModel instances for Dagger. Each get() asks the three providers for a Context, a
 * Lifecycle and a PopupFilter.Builder, passes them to the DeviceModel constructor, and then hands
 * the new object to the members injector before returning it. The static create method returns a
 * factory wired with those four collaborators.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceModel_Factory implements Factory<DeviceModel> {
  private final MembersInjector<DeviceModel> deviceModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PopupFilter.Builder> builderProvider;

  public DeviceModel_Factory(
      MembersInjector<DeviceModel> deviceModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    // These asserts run only when the JVM has assertions enabled. Without them, a null argument is
    // stored here and fails later as a NullPointerException inside get().
    assert deviceModelMembersInjector != null;
    this.deviceModelMembersInjector = deviceModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public DeviceModel get() {
    // The providers are queried on every call, so whether the arguments are shared or fresh each
    // time depends on the providers, not on this factory.
    return MembersInjectors.injectMembers(
        deviceModelMembersInjector,
        new DeviceModel(
            contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  public static Factory<DeviceModel> create(
      MembersInjector<DeviceModel> deviceModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    return new DeviceModel_Factory(
        deviceModelMembersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
