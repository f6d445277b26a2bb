/*
 * Builds a new PublishJobWantedGoodPresenter each time one is requested. The constructor stores
 * four providers. Each get() reads a context, a view and a lifecycle from them and passes those to
 * the presenter constructor. It then hands the new object to the members injector, so its model
 * field is set before it is returned. The static create method does the same wiring as the
 * constructor but returns the Factory interface type.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishJobWantedGoodPresenter_Factory implements Factory<PublishJobWantedGoodPresenter> {
  /**
   * Sets the presenter's model field after construction, on every object that get() returns.
   */
  private final MembersInjector<PublishJobWantedGoodPresenter>
      publishJobWantedGoodPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<JobAboutContract.PublishJobWantedGoodView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public PublishJobWantedGoodPresenter_Factory(
      MembersInjector<PublishJobWantedGoodPresenter> publishJobWantedGoodPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.PublishJobWantedGoodView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts check for null only when Java assertions are enabled at run time; otherwise a
    // null provider is stored and fails later, on the first get().
    assert publishJobWantedGoodPresenterMembersInjector != null;
    this.publishJobWantedGoodPresenterMembersInjector =
        publishJobWantedGoodPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public PublishJobWantedGoodPresenter get() {
    // Nothing is cached, so two calls return two distinct presenters, each built from fresh
    // provider reads.
    return MembersInjectors.injectMembers(
        publishJobWantedGoodPresenterMembersInjector,
        new PublishJobWantedGoodPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<PublishJobWantedGoodPresenter> create(
      MembersInjector<PublishJobWantedGoodPresenter> publishJobWantedGoodPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.PublishJobWantedGoodView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new PublishJobWantedGoodPresenter_Factory(
        publishJobWantedGoodPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
