/*
 * Builds CollectionWantedFragmentPresenter instances for a dependency graph from a members
 * injector and one Provider per constructor argument. Each get() asks the providers for a context,
 * a wanted view and a lifecycle, constructs the presenter with them, and then runs member
 * injection on the result. The static create method only wraps the constructor.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;

import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionWantedFragmentPresenter_Factory implements Factory<CollectionWantedFragmentPresenter> {
  private final MembersInjector<CollectionWantedFragmentPresenter>
      collectionWantedFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CollectionContract.CollectionWantedView> myWantedViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public CollectionWantedFragmentPresenter_Factory(
      MembersInjector<CollectionWantedFragmentPresenter>
          collectionWantedFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CollectionContract.CollectionWantedView> myWantedViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // The null checks are asserts, so they are skipped unless assertions are enabled; a null
    // provider then fails later, when get() calls it.
    assert collectionWantedFragmentPresenterMembersInjector != null;
    this.collectionWantedFragmentPresenterMembersInjector =
        collectionWantedFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myWantedViewProvider != null;
    this.myWantedViewProvider = myWantedViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  /**
   * A new presenter is made on every call, and its constructor calls setPresenter, so the supplied
   * view is re-bound to the latest presenter each time.
   */
  @Override
  public CollectionWantedFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        collectionWantedFragmentPresenterMembersInjector,
        new CollectionWantedFragmentPresenter(
            contextProvider.get(), myWantedViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Exposes the factory as the Factory interface so callers see only get().
   */
  public static Factory<CollectionWantedFragmentPresenter> create(
      MembersInjector<CollectionWantedFragmentPresenter>
          collectionWantedFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CollectionContract.CollectionWantedView> myWantedViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new CollectionWantedFragmentPresenter_Factory(
        collectionWantedFragmentPresenterMembersInjector,
        contextProvider,
        myWantedViewProvider,
        lifecycleProvider);
  }
}
