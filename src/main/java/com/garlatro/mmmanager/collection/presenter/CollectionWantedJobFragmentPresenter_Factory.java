/*
 * Builds CollectionWantedJobFragmentPresenter instances for a dependency graph. It holds a members
 * injector plus a Provider for each constructor argument. Each get() takes a context, a wanted-job
 * view and a lifecycle from those providers, constructs the presenter, and applies member
 * injection to it before returning it. create is a static form of the constructor.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;

import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionWantedJobFragmentPresenter_Factory
    implements Factory<CollectionWantedJobFragmentPresenter> {
  private final MembersInjector<CollectionWantedJobFragmentPresenter>
      collectionWantedJobFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CollectionContract.CollectionWantedJobView> myWantedJobViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public CollectionWantedJobFragmentPresenter_Factory(
      MembersInjector<CollectionWantedJobFragmentPresenter>
          collectionWantedJobFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CollectionContract.CollectionWantedJobView> myWantedJobViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts are checked only when assertions are enabled; otherwise a null is stored here
    // and surfaces as a NullPointerException in get().
    assert collectionWantedJobFragmentPresenterMembersInjector != null;
    this.collectionWantedJobFragmentPresenterMembersInjector =
        collectionWantedJobFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myWantedJobViewProvider != null;
    this.myWantedJobViewProvider = myWantedJobViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  /**
   * No instance is reused: each call returns a fresh presenter, and its constructor re-binds the
   * supplied view to it through setPresenter.
   */
  @Override
  public CollectionWantedJobFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        collectionWantedJobFragmentPresenterMembersInjector,
        new CollectionWantedJobFragmentPresenter(
            contextProvider.get(), myWantedJobViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Returns the new factory typed as the Factory interface, so callers depend only on get().
   */
  public static Factory<CollectionWantedJobFragmentPresenter> create(
      MembersInjector<CollectionWantedJobFragmentPresenter>
          collectionWantedJobFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CollectionContract.CollectionWantedJobView> myWantedJobViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new CollectionWantedJobFragmentPresenter_Factory(
        collectionWantedJobFragmentPresenterMembersInjector,
        contextProvider,
        myWantedJobViewProvider,
        lifecycleProvider);
  }
}
