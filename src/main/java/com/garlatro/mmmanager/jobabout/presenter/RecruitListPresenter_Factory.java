/*
 * Creates RecruitListPresenter objects. The constructor keeps a members injector and providers for
 * the context, view and lifecycle. Each get() builds a presenter from fresh provider values and
 * then passes it through the injector, which sets model before the object is returned. create
 * offers the same construction as a static call typed as Factory.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitListPresenter_Factory implements Factory<RecruitListPresenter> {
  /**
   * Applied to every presenter after construction; it sets the model field.
   */
  private final MembersInjector<RecruitListPresenter> recruitListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<JobAboutContract.RecruitListView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public RecruitListPresenter_Factory(
      MembersInjector<RecruitListPresenter> recruitListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.RecruitListView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Null checks run only when Java assertions are enabled; otherwise a null provider is accepted
    // here and fails in get().
    assert recruitListPresenterMembersInjector != null;
    this.recruitListPresenterMembersInjector = recruitListPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public RecruitListPresenter get() {
    // RecruitListPresenter's constructor sets model once through its own component, and the
    // injector overwrites it here, so the model in effect afterwards is the injector's.
    return MembersInjectors.injectMembers(
        recruitListPresenterMembersInjector,
        new RecruitListPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<RecruitListPresenter> create(
      MembersInjector<RecruitListPresenter> recruitListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.RecruitListView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new RecruitListPresenter_Factory(
        recruitListPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
