package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;

import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a lease presenter from providers, calling each provider once per get().
 */
public final class CollectionLeaseFragmentPresenter_Factory implements Factory<CollectionLeaseFragmentPresenter> {
  private final MembersInjector<CollectionLeaseFragmentPresenter> collectionLeaseFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CollectionContract.CollectionLeaseView> myLeaseViewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public CollectionLeaseFragmentPresenter_Factory(MembersInjector<CollectionLeaseFragmentPresenter> collectionLeaseFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<CollectionContract.CollectionLeaseView> myLeaseViewProvider, Provider<Lifecycle> lifecycleProvider) {  
    // These checks run only when assertions are enabled; with them off, a null provider fails in
    // get().
    assert collectionLeaseFragmentPresenterMembersInjector != null;
    this.collectionLeaseFragmentPresenterMembersInjector = collectionLeaseFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myLeaseViewProvider != null;
    this.myLeaseViewProvider = myLeaseViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CollectionLeaseFragmentPresenter get() {
    // The constructor runs first and registers the presenter with the view, and the members
    // injector runs after it.
    return MembersInjectors.injectMembers(collectionLeaseFragmentPresenterMembersInjector, new CollectionLeaseFragmentPresenter(contextProvider.get(), myLeaseViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor, with the same argument rules.
   */
  public static Factory<CollectionLeaseFragmentPresenter> create(MembersInjector<CollectionLeaseFragmentPresenter> collectionLeaseFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<CollectionContract.CollectionLeaseView> myLeaseViewProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new CollectionLeaseFragmentPresenter_Factory(collectionLeaseFragmentPresenterMembersInjector, contextProvider, myLeaseViewProvider, lifecycleProvider);
  }
}
