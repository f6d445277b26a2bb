/*
 * Sets the package-private model field of a ChildWantedPresenter from a model provider.
 * injectMembers checks for a null instance first, while the static injectModel performs the same
 * assignment without that check.
 */
package com.garlatro.mmmanager.homepage.lease.presenter;

import com.garlatro.mmmanager.homepage.lease.model.ChildWantedModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildWantedPresenter_MembersInjector implements MembersInjector<ChildWantedPresenter> {
  private final Provider<ChildWantedModel> modelProvider;

  public ChildWantedPresenter_MembersInjector(Provider<ChildWantedModel> modelProvider) {
    // This only checks when assertions are enabled.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<ChildWantedPresenter> create(Provider<ChildWantedModel> modelProvider) {
    return new ChildWantedPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(ChildWantedPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether presenters share one model depends on
    // that provider's scope.
    instance.model = modelProvider.get();
  }

  public static void injectModel(ChildWantedPresenter instance, Provider<ChildWantedModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
