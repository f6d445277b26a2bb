/*
 * Wraps CollectionModule.provideBuyCarView as a Factory. On each call, get() asks the module for
 * the buy-car view again and rejects a null result with the given message. The component calls the
 * static create method when it wires its graph.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideBuyCarViewFactory
    implements Factory<CollectionContract.CollectionBuyCarView> {
  private final CollectionModule module;

  public CollectionModule_ProvideBuyCarViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionBuyCarView get() {
    return Preconditions.checkNotNull(
        module.provideBuyCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionBuyCarView> create(CollectionModule module) {
    return new CollectionModule_ProvideBuyCarViewFactory(module);
  }
}
