/*
 * Builds MaintainPublishPresenter objects for the dependency graph. Each get() call reads the
 * view, context and lifecycle providers in the constructor's parameter order and constructs the
 * presenter. It then runs the members injector on the new object so its `model` field is filled
 * before the presenter is returned. The static create() method is a thin wrapper around the
 * constructor.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintainPublishPresenter_Factory implements Factory<MaintainPublishPresenter> {
  private final MembersInjector<MaintainPublishPresenter> maintainPublishPresenterMembersInjector;

  private final Provider<PublishContract.MaintainPublishView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MaintainPublishPresenter_Factory(
      MembersInjector<MaintainPublishPresenter> maintainPublishPresenterMembersInjector,
      Provider<PublishContract.MaintainPublishView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Assertions only run when enabled at runtime, so with them off a null provider is accepted
    // here and fails on first use.
    assert maintainPublishPresenterMembersInjector != null;
    this.maintainPublishPresenterMembersInjector = maintainPublishPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MaintainPublishPresenter get() {
    // Field injection after construction overwrites the `model` the constructor already obtained
    // from its own component.
    return MembersInjectors.injectMembers(
        maintainPublishPresenterMembersInjector,
        new MaintainPublishPresenter(
            viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MaintainPublishPresenter> create(
      MembersInjector<MaintainPublishPresenter> maintainPublishPresenterMembersInjector,
      Provider<PublishContract.MaintainPublishView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MaintainPublishPresenter_Factory(
        maintainPublishPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
