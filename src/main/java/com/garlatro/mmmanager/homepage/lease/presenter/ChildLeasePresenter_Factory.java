/*
 * Creates ChildLeasePresenter instances for injection. Calling get pulls a context, a view and a
 * lifecycle from the three providers, runs the presenter constructor, then passes the new object
 * through the members injector before returning it. Nothing is cached here, so each get call
 * builds a separate presenter. The static create method just calls the constructor with the same
 * four arguments.
 */
package com.garlatro.mmmanager.homepage.lease.presenter;

import android.content.Context;

import com.garlatro.mmmanager.homepage.lease.contract.LeaseContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChildLeasePresenter_Factory implements Factory<ChildLeasePresenter> {
  private final MembersInjector<ChildLeasePresenter> childLeasePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LeaseContract.ChildLeaseView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public ChildLeasePresenter_Factory(
      MembersInjector<ChildLeasePresenter> childLeasePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.ChildLeaseView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later, when get dereferences it.
    assert childLeasePresenterMembersInjector != null;
    this.childLeasePresenterMembersInjector = childLeasePresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public ChildLeasePresenter get() {
    // The members injector runs after the constructor returns, so the model supplied by its
    // provider is the value the presenter ends up holding.
    return MembersInjectors.injectMembers(
        childLeasePresenterMembersInjector,
        new ChildLeasePresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<ChildLeasePresenter> create(
      MembersInjector<ChildLeasePresenter> childLeasePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.ChildLeaseView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new ChildLeasePresenter_Factory(
        childLeasePresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
