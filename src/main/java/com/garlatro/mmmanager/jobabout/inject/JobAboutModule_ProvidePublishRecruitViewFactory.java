/*
 * Adapts JobAboutModule.providePublishRecruitView() into a Factory that returns the module's
 * stored PublishRecruitView each time get() is called.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvidePublishRecruitViewFactory
    implements Factory<JobAboutContract.PublishRecruitView> {
  /**
   * Holds the module instance whose field is read on every get() call.
   */
  private final JobAboutModule module;

  public JobAboutModule_ProvidePublishRecruitViewFactory(JobAboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobAboutContract.PublishRecruitView get() {
    // Throws a NullPointerException with the message below when the module holds no
    // PublishRecruitView.
    return Preconditions.checkNotNull(
        module.providePublishRecruitView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<JobAboutContract.PublishRecruitView> create(JobAboutModule module) {
    return new JobAboutModule_ProvidePublishRecruitViewFactory(module);
  }
}
