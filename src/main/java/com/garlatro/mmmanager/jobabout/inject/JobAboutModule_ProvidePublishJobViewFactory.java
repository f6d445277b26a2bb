/*
 * Adapts JobAboutModule.providePublishJobView() into a Factory that returns the module's stored
 * PublishJobView each time get() is called.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvidePublishJobViewFactory
    implements Factory<JobAboutContract.PublishJobView> {
  private final JobAboutModule module;

  public JobAboutModule_ProvidePublishJobViewFactory(JobAboutModule module) {
    assert module != null;
    // A null module passes the assert when assertions are disabled, and then fails at the first
    // get().
    this.module = module;
  }

  @Override
  public JobAboutContract.PublishJobView get() {
    // Throws a NullPointerException when the module's PublishJobView field was never set.
    return Preconditions.checkNotNull(
        module.providePublishJobView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<JobAboutContract.PublishJobView> create(JobAboutModule module) {
    return new JobAboutModule_ProvidePublishJobViewFactory(module);
  }
}
