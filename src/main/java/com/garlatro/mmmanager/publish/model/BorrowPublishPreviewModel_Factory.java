/*
 * Dagger factory for BorrowPublishPreviewModel. Each get() asks the context and lifecycle
 * providers for values on every call, so whether instances are shared depends on those providers.
 * It builds the model through its constructor, then passes it through the members injector, which
 * returns that same instance after filling any injected members.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowPublishPreviewModel_Factory implements Factory<BorrowPublishPreviewModel> {
  private final MembersInjector<BorrowPublishPreviewModel> borrowPublishPreviewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public BorrowPublishPreviewModel_Factory(MembersInjector<BorrowPublishPreviewModel> borrowPublishPreviewModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // The null checks are plain Java asserts and run only with assertions enabled. In normal runs,
    // nothing here rejects a null argument.
    assert borrowPublishPreviewModelMembersInjector != null;
    this.borrowPublishPreviewModelMembersInjector = borrowPublishPreviewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public BorrowPublishPreviewModel get() {  
    return MembersInjectors.injectMembers(borrowPublishPreviewModelMembersInjector, new BorrowPublishPreviewModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * create just calls the constructor and exposes the result as a Factory.
   */
  public static Factory<BorrowPublishPreviewModel> create(MembersInjector<BorrowPublishPreviewModel> borrowPublishPreviewModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new BorrowPublishPreviewModel_Factory(borrowPublishPreviewModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
