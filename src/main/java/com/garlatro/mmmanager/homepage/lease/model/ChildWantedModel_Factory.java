/*
 * Builds a fresh ChildWantedModel for Dagger on every get call. Each provider is asked once per
 * build, and their values go into the constructor. The members injector then fills any injected
 * members of the new model before it is returned.
 */
package com.garlatro.mmmanager.homepage.lease.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildWantedModel_Factory implements Factory<ChildWantedModel> {
  private final MembersInjector<ChildWantedModel> childWantedModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public ChildWantedModel_Factory(
      MembersInjector<ChildWantedModel> childWantedModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Each assert checks only when assertions are enabled. With them off, a null dependency is
    // accepted here and surfaces as a NullPointerException in get.
    assert childWantedModelMembersInjector != null;
    this.childWantedModelMembersInjector = childWantedModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ChildWantedModel get() {
    return MembersInjectors.injectMembers(
        childWantedModelMembersInjector,
        new ChildWantedModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Same as calling the constructor; every call yields a new factory.
   */
  public static Factory<ChildWantedModel> create(
      MembersInjector<ChildWantedModel> childWantedModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new ChildWantedModel_Factory(
        childWantedModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
