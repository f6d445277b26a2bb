/*
 * Sets the presenter field of a HomeLeaseFragment from a Provider of LeaseListPresenter. This
 * happens either through the MembersInjector entry point or through the static helper.
 */
package com.garlatro.mmmanager.homepage.home;

import javax.inject.Provider;

import app.lease.presenter.LeaseListPresenter;

public final class HomeLeaseFragmentMembersInjector implements dagger.MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<LeaseListPresenter> provider;

  static {
    // Because this is set to true, the constructor's null check never throws. A null provider only
    // fails later, at provider.get().
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
      injectLeaseFragment((HomeLeaseFragment) instance);
  }

  public HomeLeaseFragmentMembersInjector(Provider<LeaseListPresenter> provider) {
    if (!$assertionsOff && provider == null) {
      throw new AssertionError();
    }
    this.provider = provider;
  }

  public static dagger.MembersInjector<HomeLeaseFragment> create(Provider<LeaseListPresenter> provider) {
      return new HomeLeaseFragmentMembersInjector(provider);
  }

  public void injectLeaseFragment(HomeLeaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.presenter = provider.get();
  }

  public static void injectLeaseFragment(HomeLeaseFragment instance, Provider<LeaseListPresenter> provider) {
    // This path has no null check on instance, so a null instance throws a NullPointerException
    // without the descriptive message.
    instance.presenter = provider.get();
  }
}
