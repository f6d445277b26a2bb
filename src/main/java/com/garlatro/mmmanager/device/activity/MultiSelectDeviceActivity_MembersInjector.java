/*
 * Implements Dagger's MembersInjector for MultiSelectDeviceActivity: the constructor or create
 * stores a CountPresenter provider, and injectMembers or the static injectPresenter writes one
 * result from that provider into the activity's presenter field.
 */
package com.garlatro.mmmanager.device.activity;

import app.device.presenter.CountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a CountPresenter into MultiSelectDeviceActivity, the same presenter type the
 * single-select activity uses.
 */
public final class MultiSelectDeviceActivity_MembersInjector implements MembersInjector<MultiSelectDeviceActivity> {
  private final Provider<CountPresenter> presenterProvider;

  public MultiSelectDeviceActivity_MembersInjector(
      Provider<CountPresenter> presenterProvider) {
    // Enforced only with assertions enabled, so a null provider normally passes here and surfaces
    // at the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MultiSelectDeviceActivity> create(
      Provider<CountPresenter> presenterProvider) {
    return new MultiSelectDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MultiSelectDeviceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MultiSelectDeviceActivity instance,
      Provider<CountPresenter> presenterProvider) {
    // No null check on instance here, unlike injectMembers.
    instance.presenter = presenterProvider.get();
  }
}
