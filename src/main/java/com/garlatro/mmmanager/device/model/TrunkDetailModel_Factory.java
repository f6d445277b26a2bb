/*
 * Provides TrunkDetailModel for injection. Each get() reads a Context and a Lifecycle from the
 * providers, builds a new model, and passes it through the members injector before returning it.
 * The static create() takes the same three arguments as the constructor.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrunkDetailModel_Factory implements Factory<TrunkDetailModel> {
  private final MembersInjector<TrunkDetailModel> trunkDetailModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public TrunkDetailModel_Factory(
      MembersInjector<TrunkDetailModel> trunkDetailModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These assertions stop null dependencies only when assertions are enabled.
    assert trunkDetailModelMembersInjector != null;
    this.trunkDetailModelMembersInjector = trunkDetailModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public TrunkDetailModel get() {
    // The providers are queried on each call and a fresh model is created each time; no instance
    // is cached.
    return MembersInjectors.injectMembers(
        trunkDetailModelMembersInjector,
        new TrunkDetailModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<TrunkDetailModel> create(
      MembersInjector<TrunkDetailModel> trunkDetailModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new TrunkDetailModel_Factory(
        trunkDetailModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
