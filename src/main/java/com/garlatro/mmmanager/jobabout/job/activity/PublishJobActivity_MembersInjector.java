/*
 * Fills the presenter field of a PublishJobActivity from a Provider of PublishJobPresenter. create
 * wraps the provider once; injectMembers rejects a null activity and then assigns a presenter,
 * while the static injectPresenter assigns without checking.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import com.garlatro.mmmanager.Jobabout.presenter.PublishJobPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishJobActivity_MembersInjector
    implements MembersInjector<PublishJobActivity> {
  private final Provider<PublishJobPresenter> presenterProvider;

  public PublishJobActivity_MembersInjector(Provider<PublishJobPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishJobActivity> create(
      Provider<PublishJobPresenter> presenterProvider) {
    return new PublishJobActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishJobActivity instance) {
    if (instance == null) {
      // Throws with a clear message instead of a bare NullPointerException from the field write
      // below.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A presenter is fetched from the provider on each call, so injecting twice may replace the
    // field with another instance.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PublishJobActivity instance, Provider<PublishJobPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
