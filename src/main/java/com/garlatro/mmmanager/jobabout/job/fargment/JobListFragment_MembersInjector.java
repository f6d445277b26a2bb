/*
 * Dagger's members injector for JobListFragment, which sets the fragment's presenter field from a
 * Provider. The constructor and create only store the provider, and the assert runs only when
 * assertions are enabled. injectMembers throws NullPointerException for a null fragment, while the
 * static injectPresenter does the same assignment with no null check. Each call asks the provider
 * again, so whether fragments share a presenter depends on how that provider is bound.
 */
package com.garlatro.mmmanager.Jobabout.job.fargment;

import com.garlatro.mmmanager.Jobabout.presenter.JobListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobListFragment_MembersInjector implements MembersInjector<JobListFragment> {
  private final Provider<JobListPresenter> presenterProvider;

  public JobListFragment_MembersInjector(Provider<JobListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JobListFragment> create(
      Provider<JobListPresenter> presenterProvider) {
    return new JobListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JobListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so presenter must be visible from this package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      JobListFragment instance, Provider<JobListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
