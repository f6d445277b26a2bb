/*
 * Builds MaintainCommitPresenter objects for the dependency graph. Each get() call takes a view, a
 * context and a lifecycle from its providers in constructor order and calls the constructor. It
 * then passes the new presenter through the members injector so its `model` field is filled before
 * the presenter is returned. The static create() method only wraps the four dependencies in a new
 * factory. Providers are asked again on every get(), so whether the view or context is shared
 * depends on how those providers are scoped.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintainCommitPresenter_Factory implements Factory<MaintainCommitPresenter> {
  private final MembersInjector<MaintainCommitPresenter> maintainCommitPresenterMembersInjector;

  private final Provider<PublishContract.MaintainCommitView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MaintainCommitPresenter_Factory(
      MembersInjector<MaintainCommitPresenter> maintainCommitPresenterMembersInjector,
      Provider<PublishContract.MaintainCommitView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These null checks only run when Java assertions are enabled; otherwise a null provider is
    // stored and fails later, at get().
    assert maintainCommitPresenterMembersInjector != null;
    this.maintainCommitPresenterMembersInjector = maintainCommitPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MaintainCommitPresenter get() {
    // Construction comes first and field injection second, so the value from
    // `maintainCommitPresenterMembersInjector` overwrites the `model` the constructor already
    // injected.
    return MembersInjectors.injectMembers(
        maintainCommitPresenterMembersInjector,
        new MaintainCommitPresenter(
            viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MaintainCommitPresenter> create(
      MembersInjector<MaintainCommitPresenter> maintainCommitPresenterMembersInjector,
      Provider<PublishContract.MaintainCommitView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MaintainCommitPresenter_Factory(
        maintainCommitPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
