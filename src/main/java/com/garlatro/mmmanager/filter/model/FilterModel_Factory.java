/*
 * Builds FilterModel instances for Dagger. get() takes a Context, a Lifecycle and a
 * PopupFilter.Builder from the providers, constructs the model, and runs the members injector on
 * it before returning. The static create method returns a factory holding those four
 * collaborators.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FilterModel_Factory implements Factory<FilterModel> {
  private final MembersInjector<FilterModel> filterModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PopupFilter.Builder> builderProvider;

  public FilterModel_Factory(
      MembersInjector<FilterModel> filterModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    // These asserts only take effect with assertions enabled. Otherwise a null provider is kept
    // and only fails when get() dereferences it.
    assert filterModelMembersInjector != null;
    this.filterModelMembersInjector = filterModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public FilterModel get() {
    // Each call yields a new FilterModel. Whether the collaborators it receives are shared depends
    // on the providers.
    return MembersInjectors.injectMembers(
        filterModelMembersInjector,
        new FilterModel(contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  public static Factory<FilterModel> create(
      MembersInjector<FilterModel> filterModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    return new FilterModel_Factory(
        filterModelMembersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
