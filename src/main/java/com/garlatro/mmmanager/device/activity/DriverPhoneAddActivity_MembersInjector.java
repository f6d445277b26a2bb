/*
 * Injects a ModelPresenter into the presenter field of a DriverPhoneAddActivity through Dagger's
 * MembersInjector interface, using the presenter Provider supplied at construction.
 */
package com.garlatro.mmmanager.device.activity;

import app.device.presenter.ModelPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverPhoneAddActivity_MembersInjector implements MembersInjector<DriverPhoneAddActivity> {
  private final Provider<ModelPresenter> presenterProvider;

  public DriverPhoneAddActivity_MembersInjector(
      Provider<ModelPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverPhoneAddActivity> create(
      Provider<ModelPresenter> presenterProvider) {
    return new DriverPhoneAddActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DriverPhoneAddActivity instance) {
    // Rejecting null here gives a NullPointerException with a message, rather than one raised by
    // the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, without the null check.
   */
  public static void injectPresenter(
      DriverPhoneAddActivity instance,
      Provider<ModelPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
