/*
 * Sets the presenter field of a MessageDetailActivity from a javax.inject Provider, implementing
 * dagger's MembersInjector. Callers get an injector through create and call injectMembers on each
 * activity; injectPresenter does the same assignment as a static call, without the null check.
 */
package com.garlatro.mmmanager.homepage.message.activity;

import com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageDetailActivity_MembersInjector
    implements MembersInjector<MessageDetailActivity> {
  private final Provider<MessageDetailPresenter> presenterProvider;

  public MessageDetailActivity_MembersInjector(
      Provider<MessageDetailPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled; with them off, a null provider is stored
    // and only fails at the first get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MessageDetailActivity> create(
      Provider<MessageDetailPresenter> presenterProvider) {
    return new MessageDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns whatever the provider returns at this moment, so whether activities share a
    // presenter depends on the provider's scoping.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      MessageDetailActivity instance, Provider<MessageDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
