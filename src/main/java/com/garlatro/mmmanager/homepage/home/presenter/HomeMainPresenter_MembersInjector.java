/*
 * Sets HomeMainPresenter's package-visible model field from a provider. injectMembers rejects a
 * null instance with a NullPointerException. The static injectModel does the same assignment with
 * no null check.
 */
package com.garlatro.mmmanager.homepage.home.presenter;

import com.garlatro.mmmanager.homepage.home.model.HomeMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMainPresenter_MembersInjector implements MembersInjector<HomeMainPresenter> {
  private final Provider<HomeMainModel> modelProvider;

  public HomeMainPresenter_MembersInjector(Provider<HomeMainModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<HomeMainPresenter> create(Provider<HomeMainModel> modelProvider) {
    return new HomeMainPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(HomeMainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called once per injection, so whether presenters share one model depends on
    // that provider's scope.
    instance.model = modelProvider.get();
  }

  public static void injectModel(HomeMainPresenter instance, Provider<HomeMainModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
