/*
 * Gives Dagger a new WantedDetailsModel on each get call. It reads the current context and
 * lifecycle from their providers, constructs the model, and then lets the members injector
 * complete it. The injector and providers are set once in the constructor and reused by every
 * later build.
 */
package com.garlatro.mmmanager.homepage.lease.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WantedDetailsModel_Factory implements Factory<WantedDetailsModel> {
  private final MembersInjector<WantedDetailsModel> wantedDetailsModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public WantedDetailsModel_Factory(
      MembersInjector<WantedDetailsModel> wantedDetailsModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These null checks apply only when assertions are enabled. With them off, a null here is
    // stored and only fails with a NullPointerException inside get.
    assert wantedDetailsModelMembersInjector != null;
    this.wantedDetailsModelMembersInjector = wantedDetailsModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public WantedDetailsModel get() {
    return MembersInjectors.injectMembers(
        wantedDetailsModelMembersInjector,
        new WantedDetailsModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<WantedDetailsModel> create(
      MembersInjector<WantedDetailsModel> wantedDetailsModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new WantedDetailsModel_Factory(
        wantedDetailsModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
