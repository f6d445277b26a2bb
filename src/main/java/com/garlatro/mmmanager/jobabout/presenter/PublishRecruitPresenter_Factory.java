/*
 * Produces PublishRecruitPresenter objects from three providers plus a members injector. get()
 * builds a presenter from the current context, view and lifecycle, then runs the injector on it
 * and returns that same object. The providers are fixed at construction. The static create method
 * wraps the constructor and exposes the result only as a Factory.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishRecruitPresenter_Factory implements Factory<PublishRecruitPresenter> {
  /**
   * Runs after the constructor and assigns the presenter's model field.
   */
  private final MembersInjector<PublishRecruitPresenter> publishRecruitPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<JobAboutContract.PublishRecruitView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public PublishRecruitPresenter_Factory(
      MembersInjector<PublishRecruitPresenter> publishRecruitPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.PublishRecruitView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These null checks apply only with assertions enabled; without them a null argument is stored
    // and surfaces as an exception in get().
    assert publishRecruitPresenterMembersInjector != null;
    this.publishRecruitPresenterMembersInjector = publishRecruitPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public PublishRecruitPresenter get() {
    // The presenter's constructor already sets model through its own component; this injector then
    // assigns model again, so the model the caller ends up with comes from the injector's
    // provider.
    return MembersInjectors.injectMembers(
        publishRecruitPresenterMembersInjector,
        new PublishRecruitPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<PublishRecruitPresenter> create(
      MembersInjector<PublishRecruitPresenter> publishRecruitPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.PublishRecruitView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new PublishRecruitPresenter_Factory(
        publishRecruitPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
