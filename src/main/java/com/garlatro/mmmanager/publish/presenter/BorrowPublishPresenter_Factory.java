/*
 * Builds BorrowPublishPresenter instances for the dependency graph. get() takes a context, view
 * and lifecycle from their providers, runs the presenter constructor with them, and then hands the
 * new object to the members injector so its model field is filled before it is returned. create()
 * is the static entry point that wires in the four collaborators.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowPublishPresenter_Factory implements Factory<BorrowPublishPresenter> {
  private final MembersInjector<BorrowPublishPresenter> borrowPublishPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  /**
   * The view provider decides which screen the presenter binds to, because the constructor calls
   * setPresenter on it.
   */
  private final Provider<PublishContract.BorrowPublishView> viewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public BorrowPublishPresenter_Factory(
      MembersInjector<BorrowPublishPresenter> borrowPublishPresenterMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<PublishContract.BorrowPublishView> viewProvider, 
      Provider<Lifecycle> lifecycleProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails at the first get().
    assert borrowPublishPresenterMembersInjector != null;
    this.borrowPublishPresenterMembersInjector = borrowPublishPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;  
  }

  @Override
  public BorrowPublishPresenter get() {  
    // Each call builds a fresh presenter, with nothing cached. The constructor already fills model
    // through its own component, and the injector then assigns it again from its provider, so the
    // second value is the one left in the field.
    return MembersInjectors.injectMembers(
        borrowPublishPresenterMembersInjector, 
        new BorrowPublishPresenter(contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Arguments follow the constructor's order of context, view and lifecycle, with the members
   * injector first.
   */
  public static Factory<BorrowPublishPresenter> create(
      MembersInjector<BorrowPublishPresenter> borrowPublishPresenterMembersInjector, 
      Provider<Context> contextProvider, 
      Provider<PublishContract.BorrowPublishView> viewProvider, 
      Provider<Lifecycle> lifecycleProvider) {  
    return new BorrowPublishPresenter_Factory(
        borrowPublishPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
