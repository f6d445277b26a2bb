/*
 * Assigns the model field of a TrunkMainPresenter from a model provider, via injectMembers, which
 * rejects a null presenter, or via the static injectModel, which receives the provider directly.
 */
package com.garlatro.mmmanager.device.presenter;

import com.garlatro.mmmanager.device.model.TrunkMainModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrunkMainPresenter_MembersInjector
    implements MembersInjector<TrunkMainPresenter> {
  private final Provider<TrunkMainModel> modelProvider;

  public TrunkMainPresenter_MembersInjector(Provider<TrunkMainModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TrunkMainPresenter> create(Provider<TrunkMainModel> modelProvider) {
    return new TrunkMainPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TrunkMainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      TrunkMainPresenter instance, Provider<TrunkMainModel> modelProvider) {
    // There is no null guard, so a null instance throws here when the field is written.
    instance.model = modelProvider.get();
  }
}
