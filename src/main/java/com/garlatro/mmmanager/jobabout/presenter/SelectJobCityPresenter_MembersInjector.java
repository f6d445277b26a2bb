/*
 * Fills the injected model field of SelectJobCityPresenter from a provider, either through the
 * MembersInjector interface or through the static injectModel helper. create wraps a provider in a
 * new injector.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.SelectJobCityModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobCityPresenter_MembersInjector
    implements MembersInjector<SelectJobCityPresenter> {
  private final Provider<SelectJobCityModel> modelProvider;

  public SelectJobCityPresenter_MembersInjector(
      Provider<SelectJobCityModel> modelProvider) {
    // Active only when assertions are enabled; the provider is not called until injection.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SelectJobCityPresenter> create(
      Provider<SelectJobCityModel> modelProvider) {
    return new SelectJobCityPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SelectJobCityPresenter instance) {
    // A null target is rejected with a clear message before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      SelectJobCityPresenter instance, Provider<SelectJobCityModel> modelProvider) {
    // This static path has no explicit check, so a null instance fails on this assignment.
    instance.model = modelProvider.get();
  }
}
