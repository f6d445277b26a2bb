/*
 * Dagger members injector that fills a MineDeviceFragment's mPresenter field from a
 * DeviceListPresenter provider, either through the instance method or through the static helper.
 */
package com.garlatro.mmmanager.accounttools.Fragment;

import dagger.MembersInjector;

import app.device.presenter.DeviceListPresenter;

import javax.inject.Provider;

public final class MineDeviceFragmentMembersInjector
    implements MembersInjector<MineDeviceFragment> {
  private final Provider<DeviceListPresenter> presenterProvider;

  public MineDeviceFragmentMembersInjector(
      Provider<DeviceListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineDeviceFragment> create(Provider<DeviceListPresenter> presenterProvider) {
    return new MineDeviceFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineDeviceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again, so the provider's scoping decides whether fragments share
    // one presenter or each receive a new one.
    instance.mPresenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does no null check on the instance.
   */
  public static void injectPresenter(MineDeviceFragment instance, Provider<DeviceListPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
