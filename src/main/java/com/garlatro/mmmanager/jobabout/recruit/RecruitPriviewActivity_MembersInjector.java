/*
 * Sets the presenter field of RecruitPriviewActivity from a provider of RecruitInfoPresenter. The
 * instance method rejects a null target first, while the static injectPresenter assigns directly.
 * create wraps a provider in a new injector.
 */
package com.garlatro.mmmanager.Jobabout.recruit;

import presenter2.RecruitInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitPriviewActivity_MembersInjector
    implements MembersInjector<RecruitPriviewActivity> {
  private final Provider<RecruitInfoPresenter> presenterProvider;

  public RecruitPriviewActivity_MembersInjector(
      Provider<RecruitInfoPresenter> presenterProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider fails later, at
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecruitPriviewActivity> create(
      Provider<RecruitInfoPresenter> presenterProvider) {
    return new RecruitPriviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecruitPriviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on each injection, so repeated calls may swap in a different
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RecruitPriviewActivity instance, Provider<RecruitInfoPresenter> presenterProvider) {
    // With no explicit null check, a null instance fails on this assignment.
    instance.presenter = presenterProvider.get();
  }
}
