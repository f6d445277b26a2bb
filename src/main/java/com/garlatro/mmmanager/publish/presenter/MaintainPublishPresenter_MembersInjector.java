/*
 * Sets the package-private `model` field on a MaintainPublishPresenter from the stored provider.
 * The interface method guards against a null target, and the static injectModel() assigns without
 * that guard.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.MaintainPublishModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainPublishPresenter_MembersInjector
    implements MembersInjector<MaintainPublishPresenter> {
  private final Provider<MaintainPublishModel> modelProvider;

  public MaintainPublishPresenter_MembersInjector(Provider<MaintainPublishModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MaintainPublishPresenter> create(
      Provider<MaintainPublishModel> modelProvider) {
    return new MaintainPublishPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MaintainPublishPresenter instance) {
    // A null instance is rejected early with a clear message instead of failing at the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      MaintainPublishPresenter instance, Provider<MaintainPublishModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
