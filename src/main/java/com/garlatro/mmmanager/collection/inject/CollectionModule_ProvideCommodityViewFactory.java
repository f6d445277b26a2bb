/*
 * Adapts CollectionModule.provideCommodityView to the Factory interface. get() rereads the
 * module's commodity view on every call and throws with the given message when that view is null.
 * The component uses create to obtain an instance.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideCommodityViewFactory
    implements Factory<CollectionContract.CollectionCommodityView> {
  private final CollectionModule module;

  public CollectionModule_ProvideCommodityViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionCommodityView get() {
    return Preconditions.checkNotNull(
        module.provideCommodityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionCommodityView> create(CollectionModule module) {
    return new CollectionModule_ProvideCommodityViewFactory(module);
  }
}
