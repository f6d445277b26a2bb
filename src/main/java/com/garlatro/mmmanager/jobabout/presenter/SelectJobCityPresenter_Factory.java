/*
 * Dagger factory that builds SelectJobCityPresenter from three providers and then passes the new
 * object to a members injector. Each get call queries the providers again and creates a new
 * presenter. The static create method wires the four dependencies into a factory.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import android.content.Context;

import com.garlatro.mmmanager.Jobabout.contract.JobAboutContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectJobCityPresenter_Factory implements Factory<SelectJobCityPresenter> {
  private final MembersInjector<SelectJobCityPresenter> selectJobCityPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<JobAboutContract.SelectJobCityView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public SelectJobCityPresenter_Factory(
      MembersInjector<SelectJobCityPresenter> selectJobCityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.SelectJobCityView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null argument surfaces
    // later, as a NullPointerException inside get.
    assert selectJobCityPresenterMembersInjector != null;
    this.selectJobCityPresenterMembersInjector = selectJobCityPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SelectJobCityPresenter get() {
    // The constructor already sets model through its own component. The members injector runs
    // afterwards, so the model from its provider is the one that stays. The same instance is
    // returned.
    return MembersInjectors.injectMembers(
        selectJobCityPresenterMembersInjector,
        new SelectJobCityPresenter(
            contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but typed as the Factory interface.
   */
  public static Factory<SelectJobCityPresenter> create(
      MembersInjector<SelectJobCityPresenter> selectJobCityPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<JobAboutContract.SelectJobCityView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new SelectJobCityPresenter_Factory(
        selectJobCityPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
