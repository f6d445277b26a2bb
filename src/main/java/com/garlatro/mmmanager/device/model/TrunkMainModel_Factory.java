/*
 * Supplies TrunkMainModel for injection. get() builds a new model from the current provider values
 * and runs member injection on it; create() wraps the constructor for static wiring.
 */
package com.garlatro.mmmanager.device.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrunkMainModel_Factory implements Factory<TrunkMainModel> {
  private final MembersInjector<TrunkMainModel> trunkMainModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public TrunkMainModel_Factory(
      MembersInjector<TrunkMainModel> trunkMainModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Null checks that apply only when assertions are enabled at run time.
    assert trunkMainModelMembersInjector != null;
    this.trunkMainModelMembersInjector = trunkMainModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public TrunkMainModel get() {
    // No instance is kept between calls; every get() constructs and injects a new model.
    return MembersInjectors.injectMembers(
        trunkMainModelMembersInjector,
        new TrunkMainModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<TrunkMainModel> create(
      MembersInjector<TrunkMainModel> trunkMainModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The same as calling the constructor directly, with the result typed as Factory.
    return new TrunkMainModel_Factory(trunkMainModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
