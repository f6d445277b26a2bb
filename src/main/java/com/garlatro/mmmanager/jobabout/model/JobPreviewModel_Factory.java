/*
 * Dagger factory for JobPreviewModel. get builds a new instance from the current context and
 * lifecycle provider values, then runs the members injector on it before returning it. The
 * constructor and create only store the three collaborators, and the asserts check them only when
 * assertions are enabled.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobPreviewModel_Factory implements Factory<JobPreviewModel> {
  private final MembersInjector<JobPreviewModel> jobPreviewModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public JobPreviewModel_Factory(
      MembersInjector<JobPreviewModel> jobPreviewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    assert jobPreviewModelMembersInjector != null;
    this.jobPreviewModelMembersInjector = jobPreviewModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public JobPreviewModel get() {
    // Nothing is cached, so each get call gives a separate model.
    return MembersInjectors.injectMembers(
        jobPreviewModelMembersInjector,
        new JobPreviewModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<JobPreviewModel> create(
      MembersInjector<JobPreviewModel> jobPreviewModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new JobPreviewModel_Factory(jobPreviewModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
