/*
 * Turns CollectionModule.provideLeaseView into a Factory. get() returns the module's lease view
 * after a null check, so a module built around any other view makes get() throw. The component
 * obtains the factory through create.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideLeaseViewFactory
    implements Factory<CollectionContract.CollectionLeaseView> {
  private final CollectionModule module;

  public CollectionModule_ProvideLeaseViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionLeaseView get() {
    return Preconditions.checkNotNull(
        module.provideLeaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionLeaseView> create(CollectionModule module) {
    return new CollectionModule_ProvideLeaseViewFactory(module);
  }
}
