/*
 * Hands the WantedView held by a CollectionModule to the wanted presenter factory. get() checks
 * for null on every call, so a module built for another screen fails here with a
 * NullPointerException.
 */
package app.collection.di;

import app.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WantedViewFactory implements Factory<CollectionContract.WantedView> {
  private final CollectionModule module;

  public WantedViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.WantedView get() {
    return Preconditions.checkNotNull(
        module.provideWantedView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.WantedView> create(CollectionModule module) {
    return new WantedViewFactory(module);
  }
}
