/*
 * Supplies HomeMainFragment with its presenter. The Dagger Provider is fixed when the injector is
 * built, and each injection asks it for a presenter and writes that into the fragment's presenter
 * field, so whether fragments share one presenter is up to the provider.
 */
package com.garlatro.mmmanager.homepage.home;

import com.garlatro.mmmanager.homepage.home.presenter.HomeMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainFragment_MembersInjector implements MembersInjector<HomeMainFragment> {
  private final Provider<HomeMainPresenter> presenterProvider;

  public HomeMainFragment_MembersInjector(Provider<HomeMainPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeMainFragment> create(
      Provider<HomeMainPresenter> presenterProvider) {
    return new HomeMainFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeMainFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the field from the given provider with no null check on the fragment.
   */
  public static void injectPresenter(
      HomeMainFragment instance, Provider<HomeMainPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
