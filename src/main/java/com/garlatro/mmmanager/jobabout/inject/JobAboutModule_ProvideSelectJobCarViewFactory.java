/*
 * Supplies the SelectJobCarView held by a JobAboutModule to the Dagger object graph: create wraps
 * the module, and each get call asks the module again.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvideSelectJobCarViewFactory
    implements Factory<JobAboutContract.SelectJobCarView> {
  private final JobAboutModule module;

  public JobAboutModule_ProvideSelectJobCarViewFactory(JobAboutModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JobAboutContract.SelectJobCarView get() {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get never hands out null.
    return Preconditions.checkNotNull(
        module.provideSelectJobCarView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JobAboutContract.SelectJobCarView> create(JobAboutModule module) {
    return new JobAboutModule_ProvideSelectJobCarViewFactory(module);
  }
}
