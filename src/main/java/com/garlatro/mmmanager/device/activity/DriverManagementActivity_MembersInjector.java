package com.garlatro.mmmanager.device.activity;

import com.garlatro.mmmanager.device.presenter.DriverManagementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets mPresenter on a DriverManagementActivity; here both the field and the method name carry the
 * m prefix.
 */
public final class DriverManagementActivity_MembersInjector implements MembersInjector<DriverManagementActivity> {
  private final Provider<DriverManagementPresenter> mPresenterProvider;

  public DriverManagementActivity_MembersInjector(
      Provider<DriverManagementPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DriverManagementActivity> create(
      Provider<DriverManagementPresenter> mPresenterProvider) {
    return new DriverManagementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DriverManagementActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so renaming mPresenter requires changing this line and
    // injectMPresenter as well.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form with no null check on the instance.
   */
  public static void injectMPresenter(
      DriverManagementActivity instance,
      Provider<DriverManagementPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
