/*
 * Fills the presenter field of a ConversationActivity with a UserInfoPresenter taken from the
 * stored provider. injectMembers asks the provider on every call and throws NullPointerException
 * for a null activity, while injectField makes the same assignment from a provider the caller
 * passes in.
 */
package com.garlatro.mmmanager.im.activity;

import dagger.MembersInjector;
import app.presenter2.UserInfoPresenter;

import javax.inject.Provider;

public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  private final Provider<UserInfoPresenter> provider;

  public ConversationActivity_MembersInjector(Provider<UserInfoPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ConversationActivity> create(Provider<UserInfoPresenter> provider) {
    return new ConversationActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectField(ConversationActivity instance, Provider<UserInfoPresenter>
      provider) {
    instance.presenter = provider.get();
  }
}
