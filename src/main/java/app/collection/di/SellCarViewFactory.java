/*
 * Dagger factory for the SellCarView. It keeps the CollectionModule and on each get() returns
 * provideSellCarView(). It throws NullPointerException if the module holds no sell-car view.
 */
package app.collection.di;

import app.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SellCarViewFactory implements Factory<CollectionContract.SellCarView> {
  private final CollectionModule module;

  public SellCarViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.SellCarView get() {
    return Preconditions.checkNotNull(
        module.provideSellCarView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.SellCarView> create(CollectionModule module) {
    return new SellCarViewFactory(module);
  }
}
