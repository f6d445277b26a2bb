/*
 * Assigns the package-private `model` field of a MaintainCommitPresenter from a provider. The
 * interface method checks for a null instance first, while the static injectModel() writes the
 * field directly.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.MaintainCommitModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainCommitPresenter_MembersInjector
    implements MembersInjector<MaintainCommitPresenter> {
  private final Provider<MaintainCommitModel> modelProvider;

  public MaintainCommitPresenter_MembersInjector(Provider<MaintainCommitModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<MaintainCommitPresenter> create(
      Provider<MaintainCommitModel> modelProvider) {
    return new MaintainCommitPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(MaintainCommitPresenter instance) {
    // Rejects a null target with an explicit message; injectModel below has no such check, so a
    // null there throws at the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      MaintainCommitPresenter instance, Provider<MaintainCommitModel> modelProvider) {
    instance.model = modelProvider.get();
  }
}
