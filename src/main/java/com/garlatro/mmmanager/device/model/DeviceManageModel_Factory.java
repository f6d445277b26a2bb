/*
 * Produces DeviceManageModel for injection. Each get() reads the Context and Lifecycle providers,
 * constructs a new model, and applies the members injector to it before returning it. create() is
 * the static way to assemble the factory from its three dependencies.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceManageModel_Factory implements Factory<DeviceManageModel> {
  private final MembersInjector<DeviceManageModel> deviceManageModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DeviceManageModel_Factory(
      MembersInjector<DeviceManageModel> deviceManageModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The assert statements reject null dependencies only when assertions are enabled at run time.
    assert deviceManageModelMembersInjector != null;
    this.deviceManageModelMembersInjector = deviceManageModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DeviceManageModel get() {
    // injectMembers runs after the constructor, so member injection works on a fully constructed
    // model.
    return MembersInjectors.injectMembers(
        deviceManageModelMembersInjector,
        new DeviceManageModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Does the same as the public constructor; it only returns the result typed as Factory.
   */
  public static Factory<DeviceManageModel> create(
      MembersInjector<DeviceManageModel> deviceManageModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new DeviceManageModel_Factory(
        deviceManageModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
