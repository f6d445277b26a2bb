/*
 * Fills the presenter field of a DeviceSelectBrandActivity with a DeviceSelectBrandPresenter from
 * a Provider, acting as its Dagger MembersInjector; create and the constructor both just store the
 * provider for later injectMembers calls.
 */
package com.garlatro.mmmanager.device.activity;

import com.garlatro.mmmanager.device.presenter.DeviceSelectBrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSelectBrandActivity_MembersInjector implements MembersInjector<DeviceSelectBrandActivity> {
  private final Provider<DeviceSelectBrandPresenter> presenterProvider;

  public DeviceSelectBrandActivity_MembersInjector(
      Provider<DeviceSelectBrandPresenter> presenterProvider) {
    // Checked only when assertions are enabled, so in a normal run a null provider passes here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeviceSelectBrandActivity> create(
      Provider<DeviceSelectBrandPresenter> presenterProvider) {
    return new DeviceSelectBrandActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeviceSelectBrandActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once, so whether activities share a presenter depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      DeviceSelectBrandActivity instance,
      Provider<DeviceSelectBrandPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
