/*
 * Adapts HomeModule's view method to the provider interface used in the component's chain.
 */
package com.garlatro.mmmanager.homepage.home.inject;

import com.garlatro.mmmanager.homepage.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideHomeMainViewFactory implements Factory<HomeContract.HomeMainView> {
  private final HomeModule module;

  public HomeModule_ProvideHomeMainViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * A null view stored in HomeModule is not caught when the module is built. It fails here
   * instead, with a NullPointerException carrying the message below.
   */
  @Override
  public HomeContract.HomeMainView get() {
    return Preconditions.checkNotNull(
        module.provideHomeMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.HomeMainView> create(HomeModule module) {
    return new HomeModule_ProvideHomeMainViewFactory(module);
  }
}
