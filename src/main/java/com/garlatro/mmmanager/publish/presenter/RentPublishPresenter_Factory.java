/*
 * Builds RentPublishPresenter objects for the dependency graph. The providers are ordered context,
 * view, lifecycle, matching this presenter's constructor rather than the view-first order of the
 * other presenters. Each get() constructs a presenter from fresh provider values and then runs the
 * members injector to assign its `model` field. The static create() method only wraps the four
 * dependencies.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentPublishPresenter_Factory implements Factory<RentPublishPresenter> {
  private final MembersInjector<RentPublishPresenter> rentPublishPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<PublishContract.RentPublishView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public RentPublishPresenter_Factory(
      MembersInjector<RentPublishPresenter> rentPublishPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PublishContract.RentPublishView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Null checks here only take effect with assertions enabled.
    assert rentPublishPresenterMembersInjector != null;
    this.rentPublishPresenterMembersInjector = rentPublishPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RentPublishPresenter get() {
    // The later field injection changes `model` but does not call setModel, so the base class
    // keeps the model set in the constructor.
    return MembersInjectors.injectMembers(
        rentPublishPresenterMembersInjector,
        new RentPublishPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<RentPublishPresenter> create(
      MembersInjector<RentPublishPresenter> rentPublishPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<PublishContract.RentPublishView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new RentPublishPresenter_Factory(
        rentPublishPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
