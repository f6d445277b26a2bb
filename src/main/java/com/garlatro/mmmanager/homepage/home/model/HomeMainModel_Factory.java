/*
 * Builds a HomeMainModel on each get call from the current context and lifecycle, then passes it
 * through a member injector before returning it. The components supply a no-op injector, so the
 * result is the freshly constructed model as it is.
 */
package com.garlatro.mmmanager.homepage.home.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeMainModel_Factory implements Factory<HomeMainModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  private final MembersInjector<HomeMainModel> homeMainModelMembersInjector;

  public HomeMainModel_Factory(
      MembersInjector<HomeMainModel> homeMainModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces as a
    // NullPointerException at the first get.
    assert homeMainModelMembersInjector != null;
    this.homeMainModelMembersInjector = homeMainModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public HomeMainModel get() {
    return MembersInjectors.injectMembers(
        homeMainModelMembersInjector,
        new HomeMainModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point used by the initialize methods of both components.
   */
  public static Factory<HomeMainModel> create(
      MembersInjector<HomeMainModel> homeMainModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new HomeMainModel_Factory(
        homeMainModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
