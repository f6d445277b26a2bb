/*
 * Places a SystemMessagePresenter from the stored provider into SystemMessageActivity.presenter,
 * the field initData uses to load messages. injectMembers calls provider.get() once per call after
 * rejecting a null activity with NullPointerException. injectField is the static form that takes
 * its own provider.
 */
package com.garlatro.mmmanager.im.activity;

import dagger.MembersInjector;
import app.presenter2.SystemMessagePresenter;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<SystemMessagePresenter> provider;

  public SystemMessageActivity_MembersInjector(Provider<SystemMessagePresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<SystemMessagePresenter> provider) {
    return new SystemMessageActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectField(SystemMessageActivity instance,
      Provider<SystemMessagePresenter> provider) {
    instance.presenter = provider.get();
  }
}
