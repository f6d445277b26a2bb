/*
 * Creates WantedDetailsPresenter instances for injection. Calling get pulls a context, a view and
 * a lifecycle from the three providers, runs the presenter constructor, then passes the new object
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

public final class WantedDetailsPresenter_Factory implements Factory<WantedDetailsPresenter> {
  private final MembersInjector<WantedDetailsPresenter> wantedDetailsPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LeaseContract.WantedDetailsView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public WantedDetailsPresenter_Factory(
      MembersInjector<WantedDetailsPresenter> wantedDetailsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.WantedDetailsView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts reject null arguments only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later, when get dereferences it.
    assert wantedDetailsPresenterMembersInjector != null;
    this.wantedDetailsPresenterMembersInjector = wantedDetailsPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public WantedDetailsPresenter get() {
    // The members injector runs after the constructor returns, so the model supplied by its
    // provider is the value the presenter ends up holding.
    return MembersInjectors.injectMembers(
        wantedDetailsPresenterMembersInjector,
        new WantedDetailsPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<WantedDetailsPresenter> create(
      MembersInjector<WantedDetailsPresenter> wantedDetailsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LeaseContract.WantedDetailsView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new WantedDetailsPresenter_Factory(
        wantedDetailsPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
