/*
 * Builds BorrowPublishPreviewPresenter instances. It holds providers for the view, context and
 * lifecycle in the same order as the presenter's constructor, which differs from the edit-form
 * factory where the context comes first. get() constructs the presenter and passes it through the
 * members injector, so model is assigned before the instance is returned. create() is the static
 * way to build this factory.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowPublishPreviewPresenter_Factory implements Factory<BorrowPublishPreviewPresenter> {
  private final MembersInjector<BorrowPublishPreviewPresenter> borrowPublishPreviewPresenterMembersInjector;
  private final Provider<PublishContract.BorrowPublishPreviewView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public BorrowPublishPreviewPresenter_Factory(
      MembersInjector<BorrowPublishPreviewPresenter> borrowPublishPreviewPresenterMembersInjector, 
      Provider<PublishContract.BorrowPublishPreviewView> viewProvider, 
      Provider<Context> contextProvider, 
      Provider<Lifecycle> lifecycleProvider) {  
    // Asserts are checked only with assertions enabled; otherwise a null argument is stored and
    // fails when get() uses it.
    assert borrowPublishPreviewPresenterMembersInjector != null;
    this.borrowPublishPreviewPresenterMembersInjector = borrowPublishPreviewPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;  
  }

  @Override
  public BorrowPublishPreviewPresenter get() {  
    // Each call returns a new presenter; model is set once in the constructor and again here, and
    // the injector's value remains.
    return MembersInjectors.injectMembers(
        borrowPublishPreviewPresenterMembersInjector, 
        new BorrowPublishPreviewPresenter(viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Keep the argument order of view, context and lifecycle in step with the constructor, or
   * providers of different types will not line up.
   */
  public static Factory<BorrowPublishPreviewPresenter> create(
      MembersInjector<BorrowPublishPreviewPresenter> borrowPublishPreviewPresenterMembersInjector, 
      Provider<PublishContract.BorrowPublishPreviewView> viewProvider, 
      Provider<Context> contextProvider, 
      Provider<Lifecycle> lifecycleProvider) {  
    return new BorrowPublishPreviewPresenter_Factory(
        borrowPublishPreviewPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
