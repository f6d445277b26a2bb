/*
 * Supplies DriverPhoneAddModel for injection. Inside get(), the model is constructed first and
 * member injection follows, using whatever Context and Lifecycle the providers return at that
 * moment. The three collaborators are fixed when the factory is built and are never reassigned.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverPhoneAddModel_Factory implements Factory<DriverPhoneAddModel> {
  /**
   * Applied to each new model after its constructor runs; get() passes every model through it.
   */
  private final MembersInjector<DriverPhoneAddModel> driverPhoneAddModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public DriverPhoneAddModel_Factory(
      MembersInjector<DriverPhoneAddModel> driverPhoneAddModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Null checks that take effect only when assertions are enabled.
    assert driverPhoneAddModelMembersInjector != null;
    this.driverPhoneAddModelMembersInjector = driverPhoneAddModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public DriverPhoneAddModel get() {
    return MembersInjectors.injectMembers(
        driverPhoneAddModelMembersInjector,
        new DriverPhoneAddModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<DriverPhoneAddModel> create(
      MembersInjector<DriverPhoneAddModel> driverPhoneAddModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new DriverPhoneAddModel_Factory(
        driverPhoneAddModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
