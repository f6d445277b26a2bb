/*
 * Sets the presenter field of an MvpActivity from a stored Provider, as Dagger's MembersInjector
 * contract requires. Each injectMembers call asks the provider again, so whether presenters are
 * shared depends on that provider. DaggerMvpComponent builds one through create and calls it from
 * inject.
 */
package com.garlatro.mmmanager.mvpdemo.test.activity;

import app.presenter4.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector implements MembersInjector<MvpActivity> {
  private final Provider<MainPresenter> mvpPresenterProvider;

  public MvpActivity_MembersInjector(Provider<MainPresenter> mvpPresenterProvider) {  
    assert mvpPresenterProvider != null;
    this.mvpPresenterProvider = mvpPresenterProvider;
  }

  public static MembersInjector<MvpActivity> create(Provider<MainPresenter> mvpPresenterProvider) {  
      return new MvpActivity_MembersInjector(mvpPresenterProvider);
  }

  @Override
  public void injectMembers(MvpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = mvpPresenterProvider.get();
  }

  /**
   * This static form skips the null check and takes its provider per call rather than from the
   * stored field.
   */
  public static void injectMvpPresenter(MvpActivity instance, Provider<MainPresenter> mvpPresenterProvider) {
    instance.presenter = mvpPresenterProvider.get();
  }
}
