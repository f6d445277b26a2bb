/*
 * Adapts JobAboutModule.provideJobPreviewView() into a Factory that returns the module's stored
 * JobPreviewView each time get() is called.
 */
package com.garlatro.mmmanager.Jobabout.inject;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JobAboutModule_ProvideJobPreviewViewFactory
    implements Factory<JobAboutContract.JobPreviewView> {
  private final JobAboutModule module;

  public JobAboutModule_ProvideJobPreviewViewFactory(JobAboutModule module) {
    assert module != null;
    // The assert is checked only when JVM assertions are enabled, so a null module may surface
    // only at get().
    this.module = module;
  }

  @Override
  public JobAboutContract.JobPreviewView get() {
    // Fails with a NullPointerException if the module was constructed for a different view type,
    // because its JobPreviewView field is then null.
    return Preconditions.checkNotNull(
        module.provideJobPreviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation helper, equivalent to calling the constructor.
   */
  public static Factory<JobAboutContract.JobPreviewView> create(JobAboutModule module) {
    return new JobAboutModule_ProvideJobPreviewViewFactory(module);
  }
}
