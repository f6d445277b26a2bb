/*
 * Dagger factory for JobListModel. get builds a new instance from the current context and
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

public final class JobListModel_Factory implements Factory<JobListModel> {
  /**
   * Applied after construction in get, to fill any injected fields the constructor does not set.
   */
  private final MembersInjector<JobListModel> jobListModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public JobListModel_Factory(
      MembersInjector<JobListModel> jobListModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    assert jobListModelMembersInjector != null;
    this.jobListModelMembersInjector = jobListModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public JobListModel get() {
    // A new model is built on every get call; nothing is cached here.
    return MembersInjectors.injectMembers(
        jobListModelMembersInjector,
        new JobListModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<JobListModel> create(
      MembersInjector<JobListModel> jobListModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new JobListModel_Factory(jobListModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
