/*
 * Builds FixPublishPresenter instances. get() takes the view, context and lifecycle from their
 * providers in the constructor's order, builds the presenter, then runs the members injector on it
 * so model is assigned before the instance is returned. create() is the static constructor the
 * graph uses to obtain this factory.
 */
package com.garlatro.mmmanager.publish.presenter;

import android.content.Context;

import com.garlatro.mmmanager.publish.contract.PublishContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FixPublishPresenter_Factory implements Factory<FixPublishPresenter> {
  private final MembersInjector<FixPublishPresenter> fixPublishPresenterMembersInjector;
  private final Provider<PublishContract.FixPublishView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public FixPublishPresenter_Factory(
      MembersInjector<FixPublishPresenter> fixPublishPresenterMembersInjector, 
      Provider<PublishContract.FixPublishView> viewProvider, 
      Provider<Context> contextProvider, 
      Provider<Lifecycle> lifecycleProvider) {  
    // These asserts run only with assertions enabled; otherwise a null argument surfaces later in
    // get().
    assert fixPublishPresenterMembersInjector != null;
    this.fixPublishPresenterMembersInjector = fixPublishPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;  
  }

  @Override
  public FixPublishPresenter get() {  
    // A new presenter is built on every call; model is filled once by its own component and again
    // by the injector, and the injector's value remains.
    return MembersInjectors.injectMembers(
        fixPublishPresenterMembersInjector, 
        new FixPublishPresenter(viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Arguments follow the constructor's order of view, context and lifecycle, after the members
   * injector.
   */
  public static Factory<FixPublishPresenter> create(
      MembersInjector<FixPublishPresenter> fixPublishPresenterMembersInjector, 
      Provider<PublishContract.FixPublishView> viewProvider, 
      Provider<Context> contextProvider, 
      Provider<Lifecycle> lifecycleProvider) {  
    return new FixPublishPresenter_Factory(
        fixPublishPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
