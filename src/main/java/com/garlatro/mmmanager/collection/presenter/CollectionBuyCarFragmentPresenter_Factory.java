/*
 * Creates buy-car presenters from three providers and a members injector. Each get() pulls a
 * context, a view and a lifecycle from their providers, constructs a new presenter with them,
 * applies the members injector to it and returns that instance. The static create method builds
 * the same factory from the same four arguments, typed as Factory.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;

import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionBuyCarFragmentPresenter_Factory implements Factory<CollectionBuyCarFragmentPresenter> {
  private final MembersInjector<CollectionBuyCarFragmentPresenter> collectionBuyCarFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CollectionContract.CollectionBuyCarView> myBuyCarViewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Each assert rejects a null argument only when assertions are enabled; with assertions off, a
   * null is stored and fails later, when get() calls through it.
   */
  public CollectionBuyCarFragmentPresenter_Factory(MembersInjector<CollectionBuyCarFragmentPresenter> collectionBuyCarFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<CollectionContract.CollectionBuyCarView> myBuyCarViewProvider, Provider<Lifecycle> lifecycleProvider) {  
    assert collectionBuyCarFragmentPresenterMembersInjector != null;
    this.collectionBuyCarFragmentPresenterMembersInjector = collectionBuyCarFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert myBuyCarViewProvider != null;
    this.myBuyCarViewProvider = myBuyCarViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CollectionBuyCarFragmentPresenter get() {
    // Every call builds a fresh presenter, whose constructor rebinds the supplied view to itself;
    // the providers are asked in the order context, view, lifecycle, and the injector runs only
    // after construction.
    return MembersInjectors.injectMembers(collectionBuyCarFragmentPresenterMembersInjector, new CollectionBuyCarFragmentPresenter(contextProvider.get(), myBuyCarViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Has the same effect as calling the constructor, but hands the result back as the Factory
   * interface.
   */
  public static Factory<CollectionBuyCarFragmentPresenter> create(MembersInjector<CollectionBuyCarFragmentPresenter> collectionBuyCarFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<CollectionContract.CollectionBuyCarView> myBuyCarViewProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new CollectionBuyCarFragmentPresenter_Factory(collectionBuyCarFragmentPresenterMembersInjector, contextProvider, myBuyCarViewProvider, lifecycleProvider);
  }
}
