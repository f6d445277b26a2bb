package com.garlatro.mmmanager.Jobabout.recruit;

import com.garlatro.mmmanager.Jobabout.presenter.RecruitPriviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitPriviewActivity_MembersInjector
    implements MembersInjector<RecruitPriviewActivity> {
  private final Provider<RecruitPriviewPresenter> presenterProvider;

  public RecruitPriviewActivity_MembersInjector(
      Provider<RecruitPriviewPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecruitPriviewActivity> create(
      Provider<RecruitPriviewPresenter> presenterProvider) {
    return new RecruitPriviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecruitPriviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RecruitPriviewActivity instance, Provider<RecruitPriviewPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
