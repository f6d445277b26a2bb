/*
 * Sets the package-private model field of a WantedDetailsPresenter from a model provider.
 * injectMembers checks for a null instance first, while the static injectModel performs the same
 * assignment without that check.
 */
package com.garlatro.mmmanager.homepage.lease.presenter;

import com.garlatro.mmmanager.homepage.lease.model.WantedDetailsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WantedDetailsPresenter_MembersInjector implements MembersInjector<WantedDetailsPresenter> {
  private final Provider<WantedDetailsModel> modelProvider;

  public WantedDetailsPresenter_MembersInjector(Provider<WantedDetailsModel> modelProvider) {
    // This only checks when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WantedDetailsPresenter> create(Provider<WantedDetailsModel> modelProvider) {
    return new WantedDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(WantedDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether presenters share one model depends on
    // that provider's scope.
    instance.model = modelProvider.get();
  }

  public static void injectModel(WantedDetailsPresenter instance, Provider<WantedDetailsModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
