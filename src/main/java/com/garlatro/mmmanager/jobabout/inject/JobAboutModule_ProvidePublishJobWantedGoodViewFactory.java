/*
 * Adapts JobAboutModule.providePublishJobWantedGoodView() into a Factory that returns the module's
 * stored PublishJobWantedGoodView each time get() is called.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvidePublishJobWantedGoodViewFactory
    implements Factory<JobAboutContract.PublishJobWantedGoodView> {
  /**
   * Holds the module instance whose field is read on every get() call.
   */
  private final JobAboutModule module;

  public JobAboutModule_ProvidePublishJobWantedGoodViewFactory(JobAboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobAboutContract.PublishJobWantedGoodView get() {
    // Only a module built through the PublishJobWantedGoodView constructor passes this check; for
    // any other module the field is null and a NullPointerException is thrown.
    return Preconditions.checkNotNull(
        module.providePublishJobWantedGoodView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<JobAboutContract.PublishJobWantedGoodView> create(JobAboutModule module) {
    return new JobAboutModule_ProvidePublishJobWantedGoodViewFactory(module);
  }
}
