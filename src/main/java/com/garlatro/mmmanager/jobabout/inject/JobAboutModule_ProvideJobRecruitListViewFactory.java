/*
 * Adapts JobAboutModule.provideJobRecruitListView() into a Factory that returns the module's
 * stored JobRecruitListView each time get() is called.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvideJobRecruitListViewFactory
    implements Factory<JobAboutContract.JobRecruitListView> {
  /**
   * Holds the module instance whose field is read on every get() call.
   */
  private final JobAboutModule module;

  public JobAboutModule_ProvideJobRecruitListViewFactory(JobAboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobAboutContract.JobRecruitListView get() {
    // The null check turns a module that was built for another screen into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideJobRecruitListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<JobAboutContract.JobRecruitListView> create(JobAboutModule module) {
    return new JobAboutModule_ProvideJobRecruitListViewFactory(module);
  }
}
