/*
 * Gives a SelectDeviceActivity its CountPresenter by copying a Provider result into the activity's
 * presenter field, in the shape Dagger's MembersInjector expects.
 */
package com.garlatro.mmmanager.device.activity;

import app.device.presenter.CountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDeviceActivity_MembersInjector implements MembersInjector<SelectDeviceActivity> {
  private final Provider<CountPresenter> presenterProvider;

  public SelectDeviceActivity_MembersInjector(Provider<CountPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory that only wraps the constructor, so the same non-null provider precondition applies.
   */
  public static MembersInjector<SelectDeviceActivity> create(
      Provider<CountPresenter> presenterProvider) {
    return new SelectDeviceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectDeviceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so presenter in SelectDeviceActivity must stay accessible
    // from this package.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SelectDeviceActivity instance, Provider<CountPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
