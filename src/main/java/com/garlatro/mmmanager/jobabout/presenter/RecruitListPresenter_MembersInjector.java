/*
 * Sets the model field of a constructed RecruitListPresenter from the provider given at creation.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.RecruitListModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitListPresenter_MembersInjector
    implements MembersInjector<RecruitListPresenter> {
  private final Provider<RecruitListModel> modelProvider;

  public RecruitListPresenter_MembersInjector(Provider<RecruitListModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RecruitListPresenter> create(
      Provider<RecruitListModel> modelProvider) {
    return new RecruitListPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RecruitListPresenter instance) {
    // Rejects a null presenter with a clear message instead of a bare failure on the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for a model on each injection; whether the instances are shared depends on
    // the provider.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      RecruitListPresenter instance, Provider<RecruitListModel> modelProvider) {
    // There is no null guard here, so a null instance throws a NullPointerException on this write.
    instance.model = modelProvider.get();
  }
}
