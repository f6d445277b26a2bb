/*
 * Adapts JobAboutModule.provideRecruitPriviewView() into a Factory that returns the module's
 * stored RecruitPriviewView each time get() is called.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvideRecruitPriviewViewFactory
    implements Factory<JobAboutContract.RecruitPriviewView> {
  /**
   * Holds the module instance whose field is read on every get() call.
   */
  private final JobAboutModule module;

  public JobAboutModule_ProvideRecruitPriviewViewFactory(JobAboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobAboutContract.RecruitPriviewView get() {
    // Throws a NullPointerException when the module was not built through its RecruitPriviewView
    // constructor.
    return Preconditions.checkNotNull(
        module.provideRecruitPriviewView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<JobAboutContract.RecruitPriviewView> create(JobAboutModule module) {
    return new JobAboutModule_ProvideRecruitPriviewViewFactory(module);
  }
}
