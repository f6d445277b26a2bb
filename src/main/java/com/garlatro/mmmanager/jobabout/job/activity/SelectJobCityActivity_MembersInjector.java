/*
 * Fills the presenter field of a SelectJobCityActivity from a Provider of SelectJobCityPresenter.
 * create wraps the provider once; injectMembers rejects a null activity before assigning a
 * presenter, and the static injectPresenter performs only the assignment.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobCityActivity_MembersInjector
    implements MembersInjector<SelectJobCityActivity> {
  private final Provider<SelectJobCityPresenter> presenterProvider;

  public SelectJobCityActivity_MembersInjector(Provider<SelectJobCityPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectJobCityActivity> create(
      Provider<SelectJobCityPresenter> presenterProvider) {
    return new SelectJobCityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectJobCityActivity instance) {
    if (instance == null) {
      // Throws with a clear message instead of a bare NullPointerException from the field write
      // below.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so its binding decides whether the activity
    // receives a shared presenter or a fresh one.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelectJobCityActivity instance, Provider<SelectJobCityPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
