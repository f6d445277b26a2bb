/*
 * Supplies DeviceHistoryModel for injection by calling its constructor with values from the two
 * providers on every get(). Unlike the other model factories here, it holds no members injector,
 * so nothing is injected after construction.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceHistoryModel_Factory implements Factory<DeviceHistoryModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DeviceHistoryModel_Factory(
      Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {
    // The assertions reject null providers only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DeviceHistoryModel get() {
    return new DeviceHistoryModel(contextProvider.get(), lifecycleProvider.get());
  }

  public static Factory<DeviceHistoryModel> create(
      Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {
    return new DeviceHistoryModel_Factory(contextProvider, lifecycleProvider);
  }
}
