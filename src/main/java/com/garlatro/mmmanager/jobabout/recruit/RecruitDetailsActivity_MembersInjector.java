/*
 * Supplies RecruitDetailsActivity with its presenter: each injectMembers call asks the stored
 * provider for a RecruitInfoPresenter and writes it into the activity's presenter field.
 */
package com.garlatro.mmmanager.jobabout.recruit;

import dagger.MembersInjector;

import presenter2.RecruitInfoPresenter;

import javax.inject.Provider;

public final class RecruitDetailsActivity_MembersInjector implements MembersInjector<RecruitDetailsActivity> {
  private static final boolean assertionsDisabled;
  private final Provider<RecruitInfoPresenter> presenterProvider;

  static {
    // Always true, so the constructor's null check never runs and a null provider only fails
    // later, at get().
    assertionsDisabled = true;
  }

  public RecruitDetailsActivity_MembersInjector(Provider<RecruitInfoPresenter> presenterProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public void injectMembers(RecruitDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() is made on every injectMembers call.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RecruitDetailsActivity> create(Provider<RecruitInfoPresenter> presenterProvider) {
    return new RecruitDetailsActivity_MembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this static form does no null check on instance.
   */
  public static void injectPresenter(RecruitDetailsActivity instance, Provider<RecruitInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
