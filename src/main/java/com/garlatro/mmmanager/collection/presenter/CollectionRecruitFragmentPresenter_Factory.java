/*
 * Supplies recruit presenters built from providers for the context, the view and the lifecycle,
 * plus a members injector. Each get() draws one value from each provider, constructs the presenter
 * with those values and applies the members injector before returning the presenter. The static
 * create method is a thin wrapper that returns the same factory typed as Factory.
 */
package com.garlatro.mmmanager.collection.presenter;

import android.content.Context;

import com.garlatro.mmmanager.collection.contract.CollectionContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionRecruitFragmentPresenter_Factory implements Factory<CollectionRecruitFragmentPresenter> {
  private final MembersInjector<CollectionRecruitFragmentPresenter> collectionRecruitFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<CollectionContract.CollectionRecruitView> recruitViewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  /**
   * Null checks happen only through asserts, so with assertions disabled a null provider is stored
   * silently and only fails on the first get().
   */
  public CollectionRecruitFragmentPresenter_Factory(MembersInjector<CollectionRecruitFragmentPresenter> collectionRecruitFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<CollectionContract.CollectionRecruitView> recruitViewProvider, Provider<Lifecycle> lifecycleProvider) {  
    assert collectionRecruitFragmentPresenterMembersInjector != null;
    this.collectionRecruitFragmentPresenterMembersInjector = collectionRecruitFragmentPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert recruitViewProvider != null;
    this.recruitViewProvider = recruitViewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public CollectionRecruitFragmentPresenter get() {
    // No instance is reused; each call constructs a presenter, which binds the provided view to
    // itself, and only then runs the members injector.
    return MembersInjectors.injectMembers(collectionRecruitFragmentPresenterMembersInjector, new CollectionRecruitFragmentPresenter(contextProvider.get(), recruitViewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Builds the factory from the four arguments and returns it through the Factory interface,
   * adding nothing beyond what the constructor does.
   */
  public static Factory<CollectionRecruitFragmentPresenter> create(MembersInjector<CollectionRecruitFragmentPresenter> collectionRecruitFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<CollectionContract.CollectionRecruitView> recruitViewProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new CollectionRecruitFragmentPresenter_Factory(collectionRecruitFragmentPresenterMembersInjector, contextProvider, recruitViewProvider, lifecycleProvider);
  }
}
