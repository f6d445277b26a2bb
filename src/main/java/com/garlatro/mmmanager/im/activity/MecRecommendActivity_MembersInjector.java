/*
 * Injects a MessageListPresenter into the presenter field of MecRecommendActivity. The provider is
 * fixed at construction or through create, and each injectMembers call fetches a value from it
 * after refusing a null activity; injectField makes the same single assignment from an explicit
 * provider without that guard.
 */
package com.garlatro.mmmanager.im.activity;

import dagger.MembersInjector;
import app.presenter2.MessageListPresenter;

import javax.inject.Provider;

public final class MecRecommendActivity_MembersInjector implements MembersInjector<MecRecommendActivity> {
  private final Provider<MessageListPresenter> provider;

  public MecRecommendActivity_MembersInjector(Provider<MessageListPresenter> provider) {
    // Only active when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MecRecommendActivity> create(
      Provider<MessageListPresenter> provider) {
    return new MecRecommendActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MecRecommendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectField(MecRecommendActivity instance,
      Provider<MessageListPresenter> provider) {
    instance.presenter = provider.get();
  }
}
