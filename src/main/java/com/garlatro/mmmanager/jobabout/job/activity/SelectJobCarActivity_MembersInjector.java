/*
 * Fills the presenter field of a SelectJobCarActivity from a Provider of SelectJobCarPresenter.
 * create wraps the provider once; injectMembers rejects a null activity before assigning a
 * presenter, and the static injectPresenter performs only the assignment.
 */
package com.garlatro.mmmanager.Jobabout.job.activity;

import com.garlatro.mmmanager.Jobabout.presenter.SelectJobCarPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectJobCarActivity_MembersInjector
    implements MembersInjector<SelectJobCarActivity> {
  private final Provider<SelectJobCarPresenter> presenterProvider;

  public SelectJobCarActivity_MembersInjector(Provider<SelectJobCarPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectJobCarActivity> create(
      Provider<SelectJobCarPresenter> presenterProvider) {
    return new SelectJobCarActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectJobCarActivity instance) {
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
      SelectJobCarActivity instance, Provider<SelectJobCarPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
