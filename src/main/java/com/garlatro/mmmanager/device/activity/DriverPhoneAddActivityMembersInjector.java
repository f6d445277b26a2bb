/*
 * Injects a ModelPresenter into DriverPhoneAddActivity's presenter field. The injector pulls the
 * presenter from the provider held since construction, or, through injectValue, from one supplied
 * by the caller. Only injectMembers checks the activity for null.
 */
package com.garlatro.mmmanager.device.activity;

import dagger.MembersInjector;

import app.device.presenter.ModelPresenter;

import javax.inject.Provider;

public final class DriverPhoneAddActivityMembersInjector
  implements MembersInjector<DriverPhoneAddActivity> {
  private final Provider<ModelPresenter> provider;

  public DriverPhoneAddActivityMembersInjector(Provider<ModelPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DriverPhoneAddActivity> create(
      Provider<ModelPresenter> provider) {
    return new DriverPhoneAddActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(DriverPhoneAddActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched only at injection time, not when the injector is created.
    instance.presenter = provider.get();
  }

  public static void injectValue(DriverPhoneAddActivity instance,
      Provider<ModelPresenter> provider) {
    instance.presenter = provider.get();
  }
}
