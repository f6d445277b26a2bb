/*
 * Gives a HomeRecruitFragment its RecruitListPresenter by reading the stored Provider whenever
 * members are injected.
 */
package com.garlatro.mmmanager.homepage.home;

import javax.inject.Provider;

import presenter2.RecruitListPresenter;

public final class HomeRecruitFragmentMembersInjector implements dagger.MembersInjector {
  private static final boolean $assertionsOff;
  private final Provider<RecruitListPresenter> provider;

  static {
    $assertionsOff = true;
  }

  @Override
  public void injectMembers(Object instance) {
      // Any instance that is not a HomeRecruitFragment fails this cast with ClassCastException.
      injectRecruitFragment((HomeRecruitFragment) instance);
  }

  public HomeRecruitFragmentMembersInjector(Provider<RecruitListPresenter> provider) {
    if (!$assertionsOff && provider == null) {
      throw new AssertionError();
    }
    // The static block sets $assertionsOff to true, so a null provider passes the check above and
    // is kept.
    this.provider = provider;
  }

  public static dagger.MembersInjector<HomeRecruitFragment> create(Provider<RecruitListPresenter> provider) {
      return new HomeRecruitFragmentMembersInjector(provider);
  }

  public void injectRecruitFragment(HomeRecruitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  /**
   * This does the same as the instance method, minus the explicit null check, and it uses the
   * provider passed in rather than the stored one.
   */
  public static void injectRecruitFragment(HomeRecruitFragment instance, Provider<RecruitListPresenter> provider) {
    instance.presenter = provider.get();
  }
}
