/*
 * Dagger members injector that fills the presenter field of FormActivity from a ReleasePresenter
 * provider, either through an instance built by create or through the static injectProvider
 * helper.
 */
package com.garlatro.mmmanager.form;

import app.release.presenter.ReleasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormActivityMembersInjector implements MembersInjector<FormActivity> {
  private final Provider<ReleasePresenter> presenterProvider;

  public FormActivityMembersInjector(Provider<ReleasePresenter> presenterProvider) { 
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FormActivity> create(Provider<ReleasePresenter> presenterProvider) {
      return new FormActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FormActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectProvider(
      FormActivity instance, Provider<ReleasePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
