/*
 * Puts a DriverListPresenter into DriverManagementActivity's presenter field. The injector is
 * built through create or the constructor, and then injectMembers is called with the activity. The
 * static injectValue does the same assignment from a provider given at call time.
 */
package com.garlatro.mmmanager.device.activity;

import dagger.MembersInjector;

import app.device.presenter.DriverListPresenter;

import javax.inject.Provider;

public final class DriverManagementActivityMembersInjector
  implements MembersInjector<DriverManagementActivity> {
  private final Provider<DriverListPresenter> provider;

  public DriverManagementActivityMembersInjector(Provider<DriverListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DriverManagementActivity> create(
      Provider<DriverListPresenter> provider) {
    return new DriverManagementActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(DriverManagementActivity instance) {
    // Rejecting null up front gives a clear message instead of a bare NullPointerException from
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectValue(DriverManagementActivity instance,
      Provider<DriverListPresenter> provider) {
    instance.presenter = provider.get();
  }
}
