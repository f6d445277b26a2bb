/*
 * Dagger factory that builds a new SelectJobCityModel for every get() call. It reads a Context and
 * a Lifecycle from its providers, passes them to the @Inject constructor, and runs the members
 * injector on the result before returning it. No instance is shared between calls.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectJobCityModel_Factory implements Factory<SelectJobCityModel> {
  private final MembersInjector<SelectJobCityModel> selectJobCityModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public SelectJobCityModel_Factory(
      MembersInjector<SelectJobCityModel> selectJobCityModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These checks only take effect when Java assertions are enabled; otherwise a null argument is
    // stored and fails when get() uses it.
    assert selectJobCityModelMembersInjector != null;
    this.selectJobCityModelMembersInjector = selectJobCityModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SelectJobCityModel get() {
    // The model is constructed first, then its members are injected, and that same instance is
    // returned.
    return MembersInjectors.injectMembers(
        selectJobCityModelMembersInjector,
        new SelectJobCityModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static helper that only wraps its arguments in a new factory; no model exists until get()
   * runs.
   */
  public static Factory<SelectJobCityModel> create(
      MembersInjector<SelectJobCityModel> selectJobCityModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new SelectJobCityModel_Factory(
        selectJobCityModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
