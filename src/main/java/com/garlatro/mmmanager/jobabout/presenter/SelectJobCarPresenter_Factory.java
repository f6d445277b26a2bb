/*
 * Creates SelectJobCarPresenter objects for the dependency graph. It stores a members injector and
 * providers for the context, view and lifecycle. get() reads each provider, builds the presenter,
 * runs the injector to assign model, and returns that instance. The static create method builds
 * the same factory and exposes it only as the Factory interface.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectJobCarPresenter_Factory implements Factory<SelectJobCarPresenter> {
  /**
   * Run on every new presenter to assign its model field.
   */
  private final MembersInjector<SelectJobCarPresenter> selectJobCarPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<JobAboutContract.SelectJobCarView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public SelectJobCarPresenter_Factory(
      MembersInjector<SelectJobCarPresenter> selectJobCarPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.SelectJobCarView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is stored and fails
    // on the first get().
    assert selectJobCarPresenterMembersInjector != null;
    this.selectJobCarPresenterMembersInjector = selectJobCarPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SelectJobCarPresenter get() {
    // SelectJobCarPresenter's constructor sets model through its own component; the injector here
    // reassigns it, so the injector's provider decides the final model.
    return MembersInjectors.injectMembers(
        selectJobCarPresenterMembersInjector,
        new SelectJobCarPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  public static Factory<SelectJobCarPresenter> create(
      MembersInjector<SelectJobCarPresenter> selectJobCarPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.SelectJobCarView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new SelectJobCarPresenter_Factory(
        selectJobCarPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
