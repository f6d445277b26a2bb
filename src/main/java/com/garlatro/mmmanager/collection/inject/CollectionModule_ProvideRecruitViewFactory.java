/*
 * Exposes CollectionModule.provideRecruitView as a Factory. Each get() call returns whatever
 * recruit view the module holds at that moment, and throws with the given message if it holds
 * none. The component builds the factory through create.
 */
package com.garlatro.mmmanager.collection.inject;

import com.garlatro.mmmanager.collection.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectionModule_ProvideRecruitViewFactory
    implements Factory<CollectionContract.CollectionRecruitView> {
  private final CollectionModule module;

  public CollectionModule_ProvideRecruitViewFactory(CollectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CollectionContract.CollectionRecruitView get() {
    return Preconditions.checkNotNull(
        module.provideRecruitView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectionContract.CollectionRecruitView> create(CollectionModule module) {
    return new CollectionModule_ProvideRecruitViewFactory(module);
  }
}
