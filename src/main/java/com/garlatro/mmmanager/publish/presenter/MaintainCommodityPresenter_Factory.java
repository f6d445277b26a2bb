/*
 * Builds MaintainCommodityPresenter objects for the dependency graph. Each get() call takes a
 * fresh value from each of the view, context and lifecycle providers, in the constructor's
 * parameter order, and constructs the presenter. It then runs the members injector on the new
 * object so its `model` field is assigned before the presenter is handed out. The static create()
 * method only bundles the four dependencies into a new factory.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MaintainCommodityPresenter_Factory
    implements Factory<MaintainCommodityPresenter> {
  private final MembersInjector<MaintainCommodityPresenter> maintainCommodityPresenterMembersInjector;

  private final Provider<PublishContract.MaintainCommodityView> viewProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public MaintainCommodityPresenter_Factory(
      MembersInjector<MaintainCommodityPresenter> maintainCommodityPresenterMembersInjector,
      Provider<PublishContract.MaintainCommodityView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts are only checked when assertions are enabled; with them off, a null provider
    // shows up later as a NullPointerException in get().
    assert maintainCommodityPresenterMembersInjector != null;
    this.maintainCommodityPresenterMembersInjector = maintainCommodityPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public MaintainCommodityPresenter get() {
    // The constructor already injects `model`, so this second injection replaces that value with a
    // new one from the injector's provider.
    return MembersInjectors.injectMembers(
        maintainCommodityPresenterMembersInjector,
        new MaintainCommodityPresenter(
            viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<MaintainCommodityPresenter> create(
      MembersInjector<MaintainCommodityPresenter> maintainCommodityPresenterMembersInjector,
      Provider<PublishContract.MaintainCommodityView> viewProvider,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new MaintainCommodityPresenter_Factory(
        maintainCommodityPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
