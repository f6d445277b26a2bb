/*
 * Adapts HomeModule.provideView to the provider interface and asks the module on every get.
 */
package app.home.di;

import app.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideViewFactory
    implements Factory<HomeContract.HomeView> {
  private final HomeModule module;

  public HomeModule_ProvideViewFactory(HomeModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HomeContract.HomeView get() {
    // A null view given to the HomeModule constructor is caught only here, as a
    // NullPointerException carrying this message, on the first get.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.HomeView> create(HomeModule module) {
    return new HomeModule_ProvideViewFactory(module);
  }
}
