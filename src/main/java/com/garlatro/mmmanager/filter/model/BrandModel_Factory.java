/*
 * Dagger factory that creates a new BrandModel on every get from the context, lifecycle and
 * builder providers. It runs the members injector on the instance before returning it.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BrandModel_Factory implements Factory<BrandModel> {
  private final MembersInjector<BrandModel> brandModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PopupFilter.Builder> builderProvider;

  public BrandModel_Factory(
      MembersInjector<BrandModel> brandModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // unchanged.
    assert brandModelMembersInjector != null;
    this.brandModelMembersInjector = brandModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public BrandModel get() {
    // Constructor injection happens first, then member injection on the built instance. The
    // providers are asked again on each call.
    return MembersInjectors.injectMembers(
        brandModelMembersInjector,
        new BrandModel(contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  /**
   * Static wiring entry point that forwards its four arguments to the constructor.
   */
  public static Factory<BrandModel> create(
      MembersInjector<BrandModel> brandModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    return new BrandModel_Factory(
        brandModelMembersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
