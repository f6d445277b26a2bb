/*
 * Assigns the package-private `model` field of a MaintainCommodityPresenter from a provider.
 * injectMembers() first checks that the target is not null, while the static injectModel() assigns
 * the field with no check.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.MaintainCommodityModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainCommodityPresenter_MembersInjector
    implements MembersInjector<MaintainCommodityPresenter> {
  private final Provider<MaintainCommodityModel> modelProvider;

  public MaintainCommodityPresenter_MembersInjector(
      Provider<MaintainCommodityModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MaintainCommodityPresenter> create(
      Provider<MaintainCommodityModel> modelProvider) {
    return new MaintainCommodityPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MaintainCommodityPresenter instance) {
    // A null target gets a NullPointerException with an explanatory message; the static
    // injectModel() would fail at the field write without one.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      MaintainCommodityPresenter instance, Provider<MaintainCommodityModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
