/*
 * Dagger factory that creates a new CategoryModel on every get from the context, lifecycle and
 * builder providers. It applies the members injector to the instance before returning it.
 */
package com.garlatro.mmmanager.filter.model;

import android.content.Context;

import com.garlatro.mmmanager.filter.PopupFilter;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CategoryModel_Factory implements Factory<CategoryModel> {
  private final MembersInjector<CategoryModel> categoryModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final Provider<PopupFilter.Builder> builderProvider;

  public CategoryModel_Factory(
      MembersInjector<CategoryModel> categoryModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    // These asserts are checked only when JVM assertions are enabled. Otherwise a null argument is
    // stored as is.
    assert categoryModelMembersInjector != null;
    this.categoryModelMembersInjector = categoryModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public CategoryModel get() {
    // Constructor injection happens first, then member injection on the finished object. Each call
    // asks the providers again.
    return MembersInjectors.injectMembers(
        categoryModelMembersInjector,
        new CategoryModel(contextProvider.get(), lifecycleProvider.get(), builderProvider.get()));
  }

  /**
   * Static wiring entry point that only forwards the four arguments to the constructor.
   */
  public static Factory<CategoryModel> create(
      MembersInjector<CategoryModel> categoryModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider,
      Provider<PopupFilter.Builder> builderProvider) {
    return new CategoryModel_Factory(
        categoryModelMembersInjector, contextProvider, lifecycleProvider, builderProvider);
  }
}
