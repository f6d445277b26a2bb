/*
 * Dagger factory for JobRecruitListModel. get builds a new instance from the current context and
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

public final class JobRecruitListModel_Factory implements Factory<JobRecruitListModel> {
  private final MembersInjector<JobRecruitListModel> jobRecruitListModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public JobRecruitListModel_Factory(
      MembersInjector<JobRecruitListModel> jobRecruitListModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    assert jobRecruitListModelMembersInjector != null;
    this.jobRecruitListModelMembersInjector = jobRecruitListModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public JobRecruitListModel get() {
    // Nothing is cached, so each get call gives a separate model; the injector runs on the new
    // instance before it is returned.
    return MembersInjectors.injectMembers(
        jobRecruitListModelMembersInjector,
        new JobRecruitListModel(contextProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<JobRecruitListModel> create(
      MembersInjector<JobRecruitListModel> jobRecruitListModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new JobRecruitListModel_Factory(jobRecruitListModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
