/*
 * Provider that returns the module's view on each get. A null view is never returned: the check
 * throws a NullPointerException carrying the given message instead.
 */
package main.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import main.contract.MainContract;

public final class ProvideViewFactory implements Factory {
  private final MainModule module;

  @Override
  public Object get() {
    return provideView();
  }

  public ProvideViewFactory(MainModule module) {
    assert module != null;
    this.module = module;
  }

  public MainContract.MainView provideView() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainContract.MainView> create(MainModule module) {
    return new ProvideViewFactory(module);
  }
}
