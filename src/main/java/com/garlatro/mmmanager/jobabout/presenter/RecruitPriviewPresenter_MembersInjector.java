/*
 * Writes the model field of a constructed RecruitPriviewPresenter using the stored provider.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.RecruitPriviewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitPriviewPresenter_MembersInjector
    implements MembersInjector<RecruitPriviewPresenter> {
  private final Provider<RecruitPriviewModel> modelProvider;

  public RecruitPriviewPresenter_MembersInjector(Provider<RecruitPriviewModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RecruitPriviewPresenter> create(
      Provider<RecruitPriviewModel> modelProvider) {
    return new RecruitPriviewPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RecruitPriviewPresenter instance) {
    // Fails fast with a descriptive message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read once per call; sharing of the model across presenters depends on its
    // scoping.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      RecruitPriviewPresenter instance, Provider<RecruitPriviewModel> modelProvider) {
    // Unlike injectMembers, there is no guard here, so passing null throws a NullPointerException
    // on this line.
    instance.model = modelProvider.get();
  }
}
