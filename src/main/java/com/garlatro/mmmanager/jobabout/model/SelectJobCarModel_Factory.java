/*
 * Dagger factory that makes a new SelectJobCarModel on each get() call. It takes a Context and a
 * Lifecycle from its providers, calls the @Inject constructor, and then applies the members
 * injector before handing back the instance.
 */
package com.garlatro.mmmanager.Jobabout.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectJobCarModel_Factory implements Factory<SelectJobCarModel> {
  private final MembersInjector<SelectJobCarModel> selectJobCarModelMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public SelectJobCarModel_Factory(
      MembersInjector<SelectJobCarModel> selectJobCarModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // With Java assertions disabled these checks do nothing, so a null argument is kept and only
    // fails once get() runs.
    assert selectJobCarModelMembersInjector != null;
    this.selectJobCarModelMembersInjector = selectJobCarModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public SelectJobCarModel get() {
    // Member injection runs on the freshly built object, and injectMembers returns that same
    // instance.
    return MembersInjectors.injectMembers(
        selectJobCarModelMembersInjector,
        new SelectJobCarModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Wraps the injector and providers in a new factory; it does not build a model itself.
   */
  public static Factory<SelectJobCarModel> create(
      MembersInjector<SelectJobCarModel> selectJobCarModelMembersInjector,
      Provider<Context> contextProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new SelectJobCarModel_Factory(
        selectJobCarModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
