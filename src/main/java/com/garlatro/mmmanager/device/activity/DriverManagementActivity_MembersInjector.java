package com.garlatro.mmmanager.device.activity;

import app.device.presenter.DriverListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets presenter on a DriverManagementActivity; here only the provider and the method name carry
 * the m prefix.
 */
public final class DriverManagementActivity_MembersInjector implements MembersInjector<DriverManagementActivity> {
  private final Provider<DriverListPresenter> mPresenterProvider;

  public DriverManagementActivity_MembersInjector(
      Provider<DriverListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverManagementActivity> create(
      Provider<DriverListPresenter> mPresenterProvider) {
    return new DriverManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverManagementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so renaming presenter requires changing this line and
    // injectMPresenter as well.
    instance.presenter = mPresenterProvider.get();
  }

  /**
   * Static form with no null check on the instance.
   */
  public static void injectMPresenter(
      DriverManagementActivity instance,
      Provider<DriverListPresenter> mPresenterProvider) {
    instance.presenter = mPresenterProvider.get();
  }
}
