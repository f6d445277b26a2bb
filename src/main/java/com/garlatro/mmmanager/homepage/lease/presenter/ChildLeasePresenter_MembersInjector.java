/*
 * Sets the package-private model field of a ChildLeasePresenter from a model provider.
 * injectMembers checks for a null instance first, while the static injectModel performs the same
 * assignment without that check.
 */
package com.garlatro.mmmanager.homepage.lease.presenter;

import com.garlatro.mmmanager.homepage.lease.model.ChildLeaseModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildLeasePresenter_MembersInjector implements MembersInjector<ChildLeasePresenter> {
  private final Provider<ChildLeaseModel> modelProvider;

  public ChildLeasePresenter_MembersInjector(Provider<ChildLeaseModel> modelProvider) {
    // This only checks when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ChildLeasePresenter> create(Provider<ChildLeaseModel> modelProvider) {
    return new ChildLeasePresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ChildLeasePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether presenters share one model depends on
    // that provider's scope.
    instance.model = modelProvider.get();
  }

  public static void injectModel(ChildLeasePresenter instance, Provider<ChildLeaseModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
