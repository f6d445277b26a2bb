/*
 * Assigns the model field of a constructed SelectJobCarPresenter from the provider passed at
 * creation.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.SelectJobCarModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobCarPresenter_MembersInjector
    implements MembersInjector<SelectJobCarPresenter> {
  private final Provider<SelectJobCarModel> modelProvider;

  public SelectJobCarPresenter_MembersInjector(Provider<SelectJobCarModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<SelectJobCarPresenter> create(
      Provider<SelectJobCarModel> modelProvider) {
    return new SelectJobCarPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(SelectJobCarPresenter instance) {
    // Null is refused up front with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls the provider again; whether models are shared depends on its scope.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      SelectJobCarPresenter instance, Provider<SelectJobCarModel> modelProvider) {
    // This static path has no null check, so a null presenter fails with a NullPointerException at
    // this assignment.
    instance.model = modelProvider.get();
  }
}
