/*
 * Fills the presenter field of a JobPreviewActivity from a Provider of JobPreviewPresenter. create
 * wraps the provider once; injectMembers checks the activity for null and then assigns a
 * presenter, and the static injectPresenter makes the same assignment without that check.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import com.garlatro.mmmanager.Jobabout.presenter.JobPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobPreviewActivity_MembersInjector implements MembersInjector<JobPreviewActivity> {
  private final Provider<JobPreviewPresenter> presenterProvider;

  public JobPreviewActivity_MembersInjector(Provider<JobPreviewPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobPreviewActivity> create(
      Provider<JobPreviewPresenter> presenterProvider) {
    return new JobPreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JobPreviewActivity instance) {
    // Throws with a clear message instead of a bare NullPointerException from the field write
    // below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether a shared or a new presenter arrives depends on
    // how the provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      JobPreviewActivity instance, Provider<JobPreviewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
