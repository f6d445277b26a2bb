/*
 * Dagger member injector for PublishSuccessActivity. It keeps a provider of
 * PublishJobWantedGoodPresenter and, on injectMembers, sets the activity's presenter field from
 * it. Whether each call yields a new or a shared presenter depends on how the provider is bound,
 * not on this class.
 */
package com.garlatro.mmmanager.jobabout.job.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter2.PublishJobWantedGoodPresenter;

public final class PublishSuccessActivity_MembersInjector implements MembersInjector<PublishSuccessActivity> {
  private final Provider<PublishJobWantedGoodPresenter> presenterProvider;

  public PublishSuccessActivity_MembersInjector(Provider<PublishJobWantedGoodPresenter> presenterProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is
    // accepted here and fails on the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishSuccessActivity> create(Provider<PublishJobWantedGoodPresenter> presenterProvider) {
      return new PublishSuccessActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishSuccessActivity instance) {
    // A null activity throws with a clear message before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant that sets the same field from a given provider, without the null check on the
   * instance.
   */
  public static void injectPresenter(PublishSuccessActivity instance, Provider<PublishJobWantedGoodPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
