/*
 * Supplies the SelectJobCityView held by a JobAboutModule to the Dagger object graph: create wraps
 * the module, and each get call asks the module again.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvideSelectJobCityViewFactory
    implements Factory<JobAboutContract.SelectJobCityView> {
  private final JobAboutModule module;

  public JobAboutModule_ProvideSelectJobCityViewFactory(JobAboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobAboutContract.SelectJobCityView get() {
    // A null from provideSelectJobCityView makes checkNotNull throw NullPointerException with this
    // message, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideSelectJobCityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobAboutContract.SelectJobCityView> create(JobAboutModule module) {
    return new JobAboutModule_ProvideSelectJobCityViewFactory(module);
  }
}
