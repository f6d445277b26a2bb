/*
 * Adapts JobAboutModule.provideRecruitListView() into a Factory that returns the module's stored
 * RecruitListView each time get() is called.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvideRecruitListViewFactory
    implements Factory<JobAboutContract.RecruitListView> {
  /**
   * Holds the module instance whose field is read on every get() call.
   */
  private final JobAboutModule module;

  public JobAboutModule_ProvideRecruitListViewFactory(JobAboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobAboutContract.RecruitListView get() {
    // A module built for any other view leaves this field null, so get() then throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecruitListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<JobAboutContract.RecruitListView> create(JobAboutModule module) {
    return new JobAboutModule_ProvideRecruitListViewFactory(module);
  }
}
