/*
 * Builds CollectionSellCarFragmentPresenter instances on demand for a dependency graph. It keeps a
 * members injector and one Provider per constructor argument. Each get() pulls a context, view and
 * lifecycle from those providers, constructs the presenter, and then applies member injection to
 * it before returning it. create is a static shortcut to the constructor.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;

import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionSellCarFragmentPresenter_Factory implements Factory<CollectionSellCarFragmentPresenter> {
  private final MembersInjector<CollectionSellCarFragmentPresenter>
      collectionSellCarFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CollectionContract.CollectionSellCarView> mySellCarViewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public CollectionSellCarFragmentPresenter_Factory(
      MembersInjector<CollectionSellCarFragmentPresenter>
          collectionSellCarFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CollectionContract.CollectionSellCarView> mySellCarViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored and only fails with a NullPointerException once get() uses it.
    assert collectionSellCarFragmentPresenterMembersInjector != null;
    this.collectionSellCarFragmentPresenterMembersInjector =
        collectionSellCarFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert mySellCarViewProvider != null;
    this.mySellCarViewProvider = mySellCarViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  /**
   * Nothing is cached: every call returns a new presenter, and because its constructor calls
   * setPresenter, the view supplied on that call ends up pointing at the newest presenter.
   */
  @Override
  public CollectionSellCarFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        collectionSellCarFragmentPresenterMembersInjector,
        new CollectionSellCarFragmentPresenter(
            contextProvider.get(), mySellCarViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Returns the instance typed as the Factory interface, so callers depend only on get().
   */
  public static Factory<CollectionSellCarFragmentPresenter> create(
      MembersInjector<CollectionSellCarFragmentPresenter>
          collectionSellCarFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CollectionContract.CollectionSellCarView> mySellCarViewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new CollectionSellCarFragmentPresenter_Factory(
        collectionSellCarFragmentPresenterMembersInjector,
        contextProvider,
        mySellCarViewProvider,
        lifecycleProvider);
  }
}
