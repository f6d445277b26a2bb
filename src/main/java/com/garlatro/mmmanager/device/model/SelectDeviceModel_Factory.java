/*
 * Builds SelectDeviceModel for injection. The constructor stores the members injector and the two
 * providers. get() combines them: it reads both providers, constructs a new model, and runs member
 * injection on it. create() is a static shortcut for the constructor.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectDeviceModel_Factory implements Factory<SelectDeviceModel> {
  private final MembersInjector<SelectDeviceModel> selectDeviceModelMembersInjector;

  /**
   * Read on every get(), so each model receives whatever Context the provider returns at that
   * call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public SelectDeviceModel_Factory(
      MembersInjector<SelectDeviceModel> selectDeviceModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    assert selectDeviceModelMembersInjector != null;
    this.selectDeviceModelMembersInjector = selectDeviceModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SelectDeviceModel get() {
    // The model is returned only after the members injector has processed it.
    return MembersInjectors.injectMembers(
        selectDeviceModelMembersInjector,
        new SelectDeviceModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<SelectDeviceModel> create(
      MembersInjector<SelectDeviceModel> selectDeviceModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new SelectDeviceModel_Factory(
        selectDeviceModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
