/*
 * Fills the presenter field of a HomeMainFragment with a HomeMainPresenter taken from the injected
 * Provider.
 */
package com.garlatro.mmmanager.homepage.home;

import javax.inject.Provider;

import home.presenter.HomeMainPresenter;

public final class HomeMainFragmentMembersInjector implements dagger.MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<HomeMainPresenter> provider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
      // The argument is cast, so any object that is not a HomeMainFragment throws
      // ClassCastException.
      injectMainFragment((HomeMainFragment) instance);
  }

  public HomeMainFragmentMembersInjector(Provider<HomeMainPresenter> provider) {
    // $assertionsOff is always true, so this branch is not taken and a null provider is stored
    // as-is.
    if (!$assertionsOff && provider == null) {
      throw new AssertionError();
    }
    this.provider = provider;
  }

  public static dagger.MembersInjector<HomeMainFragment> create(Provider<HomeMainPresenter> provider) {
      return new HomeMainFragmentMembersInjector(provider);
  }

  public void injectMainFragment(HomeMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again instead of reusing an earlier presenter.
    instance.presenter = provider.get();
  }

  public static void injectMainFragment(HomeMainFragment instance, Provider<HomeMainPresenter> provider) {
    instance.presenter = provider.get();
  }
}
