/*
 * Assigns an InteractionPresenter from the held provider to the presenter field of an
 * InteractionActivity. create just wraps the constructor; injectMembers rejects a null activity
 * with NullPointerException before calling provider.get(), and the static injectField skips that
 * check and uses the provider it is given.
 */
package com.garlatro.mmmanager.im.activity;

import dagger.MembersInjector;
import app.presenter2.InteractionPresenter;

import javax.inject.Provider;

public final class InteractionActivity_MembersInjector implements MembersInjector<InteractionActivity> {
  private final Provider<InteractionPresenter> provider;

  public InteractionActivity_MembersInjector(Provider<InteractionPresenter> provider) {
    // Enforced only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<InteractionActivity> create(Provider<InteractionPresenter> provider) {
    return new InteractionActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(InteractionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectField(InteractionActivity instance,
      Provider<InteractionPresenter> provider) {
    instance.presenter = provider.get();
  }
}
