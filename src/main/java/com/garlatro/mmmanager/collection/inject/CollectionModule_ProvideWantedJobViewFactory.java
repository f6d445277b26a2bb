/*
 * Turns CollectionModule.provideWantedJobView into a Factory. get() fetches the module's
 * wanted-job view on each call and throws with the given message when it is null, which happens
 * whenever the module was built with a different view.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideWantedJobViewFactory
    implements Factory<CollectionContract.CollectionWantedJobView> {
  private final CollectionModule module;

  public CollectionModule_ProvideWantedJobViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionWantedJobView get() {
    return Preconditions.checkNotNull(
        module.provideWantedJobView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionWantedJobView> create(CollectionModule module) {
    return new CollectionModule_ProvideWantedJobViewFactory(module);
  }
}
