/*
 * Dagger factory that builds a new BorrowPublishModel on each get() call. It takes a Context and a
 * Lifecycle from its providers and calls the injectable constructor. It then runs the members
 * injector on the new object before returning it. The static create method only wraps the
 * constructor.
 */
package com.garlatro.mmmanager.publish.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BorrowPublishModel_Factory implements Factory<BorrowPublishModel> {
  private final MembersInjector<BorrowPublishModel> borrowPublishModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public BorrowPublishModel_Factory(MembersInjector<BorrowPublishModel> borrowPublishModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // These asserts check only when Java assertions are enabled. Otherwise a null provider is
    // stored as given, and the problem surfaces only when get() dereferences it.
    assert borrowPublishModelMembersInjector != null;
    this.borrowPublishModelMembersInjector = borrowPublishModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public BorrowPublishModel get() {  
    return MembersInjectors.injectMembers(borrowPublishModelMembersInjector, new BorrowPublishModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<BorrowPublishModel> create(MembersInjector<BorrowPublishModel> borrowPublishModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new BorrowPublishModel_Factory(borrowPublishModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
