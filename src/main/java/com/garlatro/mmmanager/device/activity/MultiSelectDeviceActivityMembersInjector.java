/*
 * Assigns a CountPresenter from a provider to MultiSelectDeviceActivity's presenter field.
 * SelectDeviceActivity uses the same presenter type. injectMembers reads the stored provider and
 * fails on a null activity, while injectValue reads a provider passed in and has no null check.
 */
package com.garlatro.mmmanager.device.activity;

import dagger.MembersInjector;

import app.device.presenter.CountPresenter;

import javax.inject.Provider;

public final class MultiSelectDeviceActivityMembersInjector
  implements MembersInjector<MultiSelectDeviceActivity> {
  private final Provider<CountPresenter> provider;

  public MultiSelectDeviceActivityMembersInjector(Provider<CountPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MultiSelectDeviceActivity> create(
      Provider<CountPresenter> provider) {
    return new MultiSelectDeviceActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MultiSelectDeviceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectValue(MultiSelectDeviceActivity instance,
      Provider<CountPresenter> provider) {
    // The caller's provider is used once and not retained.
    instance.presenter = provider.get();
  }
}
