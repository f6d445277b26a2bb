/*
 * A Dagger factory that builds a HomeMainPresenter on each get. It pulls context, view and
 * lifecycle from their providers and calls the constructor. It then runs the members injector over
 * the new instance. The constructor has already injected the model through its own component, so
 * the members injector assigns the model field a second time.
 */
package com.garlatro.mmmanager.homepage.home.presenter;

import android.content.Context;

import com.garlatro.mmmanager.homepage.home.contract.HomeContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeMainPresenter_Factory implements Factory<HomeMainPresenter> {
  private final MembersInjector<HomeMainPresenter> homeMainPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<HomeContract.HomeMainView> viewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public HomeMainPresenter_Factory(
      MembersInjector<HomeMainPresenter> homeMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<HomeContract.HomeMainView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later in get.
    assert homeMainPresenterMembersInjector != null;
    this.homeMainPresenterMembersInjector = homeMainPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public HomeMainPresenter get() {
    // The providers are queried on every call, so each get returns a new presenter with freshly
    // provided arguments; the injector's result is the same instance, returned after its fields
    // are set.
    return MembersInjectors.injectMembers(
        homeMainPresenterMembersInjector,
        new HomeMainPresenter(contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor and passes the arguments straight through.
   */
  public static Factory<HomeMainPresenter> create(
      MembersInjector<HomeMainPresenter> homeMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<HomeContract.HomeMainView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new HomeMainPresenter_Factory(
        homeMainPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
