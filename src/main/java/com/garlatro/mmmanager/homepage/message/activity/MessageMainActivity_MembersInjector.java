/*
 * Sets the presenter field of a MessageMainActivity from a javax.inject Provider, implementing
 * dagger's MembersInjector. Callers obtain an injector through create and call injectMembers per
 * activity; injectPresenter performs the same assignment statically and skips the null check.
 */
package com.garlatro.mmmanager.homepage.message.activity;

import com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageMainActivity_MembersInjector
    implements MembersInjector<MessageMainActivity> {
  private final Provider<MessageMainPresenter> presenterProvider;

  public MessageMainActivity_MembersInjector(Provider<MessageMainPresenter> presenterProvider) {
    // Checked only when assertions are enabled; with them off, a null provider is kept and fails
    // at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageMainActivity> create(
      Provider<MessageMainPresenter> presenterProvider) {
    return new MessageMainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageMainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fetches from the provider on each injection, so the provider's scoping decides whether
    // instances are shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MessageMainActivity instance, Provider<MessageMainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
