/*
 * Wraps CollectionModule.provideWantedView as a Factory. get() returns the module's wanted view
 * after a null check, so asking this factory for a value from a module built around another view
 * throws. The component uses create when it builds its graph.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideWantedViewFactory
    implements Factory<CollectionContract.CollectionWantedView> {
  private final CollectionModule module;

  public CollectionModule_ProvideWantedViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionWantedView get() {
    return Preconditions.checkNotNull(
        module.provideWantedView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionWantedView> create(CollectionModule module) {
    return new CollectionModule_ProvideWantedViewFactory(module);
  }
}
