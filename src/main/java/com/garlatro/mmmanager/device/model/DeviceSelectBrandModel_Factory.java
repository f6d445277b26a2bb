/*
 * Creates DeviceSelectBrandModel objects on demand. get() asks the providers for a Context and a
 * Lifecycle, builds a new model from them, and passes it to the members injector; the object that
 * call returns is what callers receive. create() offers the same wiring as the constructor, typed
 * as Factory.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceSelectBrandModel_Factory implements Factory<DeviceSelectBrandModel> {
  private final MembersInjector<DeviceSelectBrandModel> deviceSelectBrandModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DeviceSelectBrandModel_Factory(
      MembersInjector<DeviceSelectBrandModel> deviceSelectBrandModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Each dependency is checked for null before it is stored, but the check runs only while
    // assertions are enabled.
    assert deviceSelectBrandModelMembersInjector != null;
    this.deviceSelectBrandModelMembersInjector = deviceSelectBrandModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DeviceSelectBrandModel get() {
    // A new model is built on every call; the factory itself keeps no instance.
    return MembersInjectors.injectMembers(
        deviceSelectBrandModelMembersInjector,
        new DeviceSelectBrandModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<DeviceSelectBrandModel> create(
      MembersInjector<DeviceSelectBrandModel> deviceSelectBrandModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new DeviceSelectBrandModel_Factory(
        deviceSelectBrandModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
