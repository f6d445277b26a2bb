/*
 * Dagger members injector for ChildWantedFragment. injectMembers takes one WantItemPresenter from
 * the provider per call and stores it in the fragment's presenter field, and it throws
 * NullPointerException if the fragment passed in is null.
 */
package com.garlatro.mmmanager.homepage.lease.fragment;

import dagger.MembersInjector;

import app.lease.presenter.WantItemPresenter;

import javax.inject.Provider;

public final class ChildWantedFragmentMembersInjector implements MembersInjector<ChildWantedFragment> {
  private final Provider<WantItemPresenter> provider;

  public ChildWantedFragmentMembersInjector(Provider<WantItemPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ChildWantedFragment> create(
      Provider<WantItemPresenter> provider) {
    return new ChildWantedFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(ChildWantedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * Static variant that sets the presenter field directly and does not check the fragment for
   * null.
   */
  public static void injectPresenter(
      ChildWantedFragment instance, Provider<WantItemPresenter> provider) {
    instance.presenter = provider.get();
  }
}
