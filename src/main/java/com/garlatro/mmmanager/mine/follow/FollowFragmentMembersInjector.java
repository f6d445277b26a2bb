/*
 * Sets FollowFragment's presenter field from a Provider of FollowPresenter, asking the provider
 * once per injected fragment. injectMembers throws NullPointerException for a null fragment, and
 * the static injectPresenter makes the same assignment without that check.
 */
package com.garlatro.mmmanager.mine.follow;

import app.follow.FollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowFragmentMembersInjector implements MembersInjector<FollowFragment> {
  private final Provider<FollowPresenter> presenterProvider;

  public FollowFragmentMembersInjector(Provider<FollowPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowFragment> create(Provider<FollowPresenter> presenterProvider) {
    return new FollowFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already in the field.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(FollowFragment instance, Provider<FollowPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
