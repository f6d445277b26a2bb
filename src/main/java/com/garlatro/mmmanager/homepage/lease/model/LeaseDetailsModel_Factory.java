/*
 * Supplies LeaseDetailsModel instances to Dagger, building a new one on each get. The model is
 * first constructed with values pulled from the context and lifecycle providers. The members
 * injector runs only afterwards, so injected members are not yet set while the constructor
 * executes.
 */
package com.garlatro.mmmanager.homepage.lease.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LeaseDetailsModel_Factory implements Factory<LeaseDetailsModel> {
  private final MembersInjector<LeaseDetailsModel> leaseDetailsModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public LeaseDetailsModel_Factory(
      MembersInjector<LeaseDetailsModel> leaseDetailsModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Non-null checks happen only with assertions enabled. Otherwise a null injector or provider
    // is stored and causes a NullPointerException when get runs.
    assert leaseDetailsModelMembersInjector != null;
    this.leaseDetailsModelMembersInjector = leaseDetailsModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public LeaseDetailsModel get() {
    return MembersInjectors.injectMembers(
        leaseDetailsModelMembersInjector,
        new LeaseDetailsModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Returns a new factory on each call rather than reusing one.
   */
  public static Factory<LeaseDetailsModel> create(
      MembersInjector<LeaseDetailsModel> leaseDetailsModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new LeaseDetailsModel_Factory(
        leaseDetailsModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
