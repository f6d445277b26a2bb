/*
 * Injects a WantItemPresenter from the stored Provider into the presenter field of
 * HomeWantedFragment.
 */
package com.garlatro.mmmanager.homepage.home;

import javax.inject.Provider;

import app.lease.presenter.WantItemPresenter;

public final class HomeWantedFragmentMembersInjector implements dagger.MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<WantItemPresenter> provider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
      // The Object is cast to HomeWantedFragment, so any other type throws ClassCastException.
      injectWantedFragment((HomeWantedFragment) instance);
  }

  public HomeWantedFragmentMembersInjector(Provider<WantItemPresenter> provider) {
    // $assertionsOff is fixed to true, so a null provider is accepted here and fails only when
    // get() is first called.
    if (!$assertionsOff && provider == null) {
      throw new AssertionError();
    }
    this.provider = provider;
  }

  public static dagger.MembersInjector<HomeWantedFragment> create(Provider<WantItemPresenter> provider) {
      return new HomeWantedFragmentMembersInjector(provider);
  }

  public void injectWantedFragment(HomeWantedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectWantedFragment(HomeWantedFragment instance, Provider<WantItemPresenter> provider) {
    // Without the null check, a null instance ends in a plain NullPointerException.
    instance.presenter = provider.get();
  }
}
