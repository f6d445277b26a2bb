/*
 * Supplies RecruitListFragment with its presenter: each injectMembers call asks the stored
 * provider for a RecruitListPresenter and writes it into the fragment's presenter field.
 */
package com.garlatro.mmmanager.jobabout.job.fargment;

import dagger.MembersInjector;

import presenter2.RecruitListPresenter;

import javax.inject.Provider;

public final class RecruitListFragment_MembersInjector implements MembersInjector<RecruitListFragment> {
  private static final boolean assertionsDisabled;
  private final Provider<RecruitListPresenter> presenterProvider;

  static {
    // Always true, so the constructor's null check never runs and a null provider only fails
    // later, at get().
    assertionsDisabled = true;
  }

  public RecruitListFragment_MembersInjector(Provider<RecruitListPresenter> presenterProvider) {
    if (!assertionsDisabled && presenterProvider == null) {
      throw new AssertionError();
    }
    this.presenterProvider = presenterProvider;
  }

  public void injectMembers(RecruitListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RecruitListFragment> create(Provider<RecruitListPresenter> presenterProvider) {
    return new RecruitListFragment_MembersInjector(presenterProvider);
  }

  /**
   * Unlike injectMembers, this static form does no null check on instance.
   */
  public static void injectPresenter(RecruitListFragment instance, Provider<RecruitListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
