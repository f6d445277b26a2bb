/*
 * Supplies RecruitPriviewPresenter objects on request. The constructor keeps a members injector
 * and providers for the context, view and lifecycle. Each get() constructs a new presenter from
 * the current provider values, then runs the injector on it so model is assigned before the
 * presenter is returned. create is a static shortcut to the constructor that returns the Factory
 * interface type.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitPriviewPresenter_Factory implements Factory<RecruitPriviewPresenter> {
  /**
   * Assigns model on each presenter after it is constructed.
   */
  private final MembersInjector<RecruitPriviewPresenter> recruitPriviewPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<JobAboutContract.RecruitPriviewView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public RecruitPriviewPresenter_Factory(
      MembersInjector<RecruitPriviewPresenter> recruitPriviewPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.RecruitPriviewView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Asserts are skipped unless assertions are enabled, so in that case a null provider passes
    // silently and throws only when get() dereferences it.
    assert recruitPriviewPresenterMembersInjector != null;
    this.recruitPriviewPresenterMembersInjector = recruitPriviewPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RecruitPriviewPresenter get() {
    // RecruitPriviewPresenter's constructor injects model itself; the injector then sets it again,
    // and the injector's value is the one that remains.
    return MembersInjectors.injectMembers(
        recruitPriviewPresenterMembersInjector,
        new RecruitPriviewPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<RecruitPriviewPresenter> create(
      MembersInjector<RecruitPriviewPresenter> recruitPriviewPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.RecruitPriviewView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new RecruitPriviewPresenter_Factory(
        recruitPriviewPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
