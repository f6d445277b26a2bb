/*
 * Adapts JobAboutModule.provideJobListView() into a Factory, re-reading the module's stored view
 * on every get().
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvideJobListViewFactory
    implements Factory<JobAboutContract.JobListView> {
  /**
   * Kept for the life of the factory, so later changes to the module's view field show up in later
   * get() calls.
   */
  private final JobAboutModule module;

  public JobAboutModule_ProvideJobListViewFactory(JobAboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobAboutContract.JobListView get() {
    // Throws a NullPointerException with this message when the module was built without a
    // JobListView.
    return Preconditions.checkNotNull(
        module.provideJobListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<JobAboutContract.JobListView> create(JobAboutModule module) {
    return new JobAboutModule_ProvideJobListViewFactory(module);
  }
}
