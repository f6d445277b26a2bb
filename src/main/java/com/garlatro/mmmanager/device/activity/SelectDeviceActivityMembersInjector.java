/*
 * Sets SelectDeviceActivity's presenter to a CountPresenter taken from a provider. injectMembers
 * uses the provider given to the constructor or create. injectValue does the same assignment with
 * a provider given directly and no null check on the activity.
 */
package com.garlatro.mmmanager.device.activity;

import dagger.MembersInjector;

import app.device.presenter.CountPresenter;

import javax.inject.Provider;

public final class SelectDeviceActivityMembersInjector
  implements MembersInjector<SelectDeviceActivity> {
  private final Provider<CountPresenter> provider;

  public SelectDeviceActivityMembersInjector(Provider<CountPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SelectDeviceActivity> create(Provider<CountPresenter> provider) {
    return new SelectDeviceActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(SelectDeviceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Any exception thrown by provider.get() passes straight to the caller, and the field is left
    // unchanged.
    instance.presenter = provider.get();
  }

  public static void injectValue(SelectDeviceActivity instance,
      Provider<CountPresenter> provider) {
    instance.presenter = provider.get();
  }
}
