/*
 * Sets the presenter field of PublishRecruitActivity from a provider. The instance method checks
 * for a null target first, while the static injectPresenter does the same assignment without that
 * check. create wraps a provider in a new injector.
 */
package com.garlatro.mmmanager.Jobabout.recruit;

import com.garlatro.mmmanager.Jobabout.presenter.PublishRecruitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishRecruitActivity_MembersInjector
    implements MembersInjector<PublishRecruitActivity> {
  private final Provider<PublishRecruitPresenter> presenterProvider;

  public PublishRecruitActivity_MembersInjector(
      Provider<PublishRecruitPresenter> presenterProvider) {
    // Active only when Java assertions are enabled; the provider itself is not called until
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishRecruitActivity> create(
      Provider<PublishRecruitPresenter> presenterProvider) {
    return new PublishRecruitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PublishRecruitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so calling this again replaces the field with the
    // provider's current result.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      PublishRecruitActivity instance, Provider<PublishRecruitPresenter> presenterProvider) {
    // A null instance fails here on the field write, since there is no explicit check.
    instance.presenter = presenterProvider.get();
  }
}
