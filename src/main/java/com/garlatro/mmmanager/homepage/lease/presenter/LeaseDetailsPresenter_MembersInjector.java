/*
 * Sets the package-private model field of a LeaseDetailsPresenter from a model provider.
 * injectMembers checks for a null instance first, while the static injectModel performs the same
 * assignment without that check.
 */
package com.garlatro.mmmanager.homepage.lease.presenter;

import com.garlatro.mmmanager.homepage.lease.model.LeaseDetailsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseDetailsPresenter_MembersInjector implements MembersInjector<LeaseDetailsPresenter> {
  private final Provider<LeaseDetailsModel> modelProvider;

  public LeaseDetailsPresenter_MembersInjector(Provider<LeaseDetailsModel> modelProvider) {
    // This only checks when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<LeaseDetailsPresenter> create(Provider<LeaseDetailsModel> modelProvider) {
    return new LeaseDetailsPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(LeaseDetailsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether presenters share one model depends on
    // that provider's scope.
    instance.model = modelProvider.get();
  }

  public static void injectModel(LeaseDetailsPresenter instance, Provider<LeaseDetailsModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
