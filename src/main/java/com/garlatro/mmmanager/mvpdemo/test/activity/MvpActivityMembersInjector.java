/*
 * Dagger members injector that sets MvpActivity.presenter from a Provider of MainPresenter. create
 * and the constructor store the provider; injectMembers calls provider.get on each injection, and
 * the static injectPresenter does the same with a provider passed in by the caller.
 */
package com.garlatro.mmmanager.mvpdemo.test.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter4.MainPresenter;

public final class MvpActivityMembersInjector implements MembersInjector<MvpActivity> {
  private final Provider<MainPresenter> provider;

  public MvpActivityMembersInjector(Provider<MainPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MvpActivity> create(Provider<MainPresenter> provider) {
    return new MvpActivityMembersInjector(provider);
  }

  @Override
  public void injectMembers(MvpActivity instance) {
    // A null instance is rejected before provider.get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
    instance.presenter = provider.get();
    }
  }
  public static void injectPresenter(MvpActivity instance, Provider<MainPresenter> provider) {
    instance.presenter = provider.get();
  }
}
