/*
 * Sets the model field of a TrunkDetailPresenter from a model provider. injectMembers checks for a
 * null presenter first; the static injectModel takes instance and provider directly and writes the
 * package-private field.
 */
package com.garlatro.mmmanager.device.presenter;

import com.garlatro.mmmanager.device.model.TrunkDetailModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrunkDetailPresenter_MembersInjector
    implements MembersInjector<TrunkDetailPresenter> {
  private final Provider<TrunkDetailModel> modelProvider;

  public TrunkDetailPresenter_MembersInjector(Provider<TrunkDetailModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<TrunkDetailPresenter> create(
      Provider<TrunkDetailModel> modelProvider) {
    return new TrunkDetailPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(TrunkDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      TrunkDetailPresenter instance, Provider<TrunkDetailModel> modelProvider) {
    // A null instance is not checked and throws a NullPointerException on this assignment.
    instance.model = modelProvider.get();
  }
}
