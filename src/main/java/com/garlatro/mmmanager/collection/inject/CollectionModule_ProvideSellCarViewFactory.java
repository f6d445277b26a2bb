/*
 * Presents CollectionModule.provideSellCarView as a Factory. get() calls the module each time and
 * passes the sell-car view through a null check that throws with the given message. The component
 * creates the factory with the static create method.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideSellCarViewFactory
    implements Factory<CollectionContract.CollectionSellCarView> {
  private final CollectionModule module;

  public CollectionModule_ProvideSellCarViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionSellCarView get() {
    return Preconditions.checkNotNull(
        module.provideSellCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionSellCarView> create(CollectionModule module) {
    return new CollectionModule_ProvideSellCarViewFactory(module);
  }
}
