/*
 * Produces commodity presenters from a members injector and providers for the context, the view
 * and the lifecycle. get() asks each provider for a value, passes the three values to the
 * presenter's constructor and runs the members injector on the new object before returning it.
 * create is a static shortcut that builds the factory from the same four arguments.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;

import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionCommodityFragmentPresenter_Factory implements Factory<CollectionCommodityFragmentPresenter> {
  private final MembersInjector<CollectionCommodityFragmentPresenter> collectionCommodityFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CollectionContract.CollectionCommodityView> commodityViewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * The asserts guard against null providers only when assertions are on; otherwise a null is kept
   * and only fails once get() calls through it.
   */
  public CollectionCommodityFragmentPresenter_Factory(MembersInjector<CollectionCommodityFragmentPresenter> collectionCommodityFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<CollectionContract.CollectionCommodityView> commodityViewProvider, Provider<Lifecycle> lifecycleProvider) {  
    assert collectionCommodityFragmentPresenterMembersInjector != null;
    this.collectionCommodityFragmentPresenterMembersInjector = collectionCommodityFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert commodityViewProvider != null;
    this.commodityViewProvider = commodityViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CollectionCommodityFragmentPresenter get() {
    // A new presenter is constructed on each call rather than cached, and its constructor points
    // the provided view at it; the members injector then runs on the finished object.
    return MembersInjectors.injectMembers(collectionCommodityFragmentPresenterMembersInjector, new CollectionCommodityFragmentPresenter(contextProvider.get(), commodityViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Wraps the constructor and returns the result through the Factory interface, so no extra checks
   * are made here.
   */
  public static Factory<CollectionCommodityFragmentPresenter> create(MembersInjector<CollectionCommodityFragmentPresenter> collectionCommodityFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<CollectionContract.CollectionCommodityView> commodityViewProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new CollectionCommodityFragmentPresenter_Factory(collectionCommodityFragmentPresenterMembersInjector, contextProvider, commodityViewProvider, lifecycleProvider);
  }
}
