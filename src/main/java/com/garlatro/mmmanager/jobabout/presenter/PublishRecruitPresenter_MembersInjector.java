/*
 * Assigns the model field of a constructed PublishRecruitPresenter from the model provider it was
 * created with.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.PublishRecruitModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishRecruitPresenter_MembersInjector
    implements MembersInjector<PublishRecruitPresenter> {
  private final Provider<PublishRecruitModel> modelProvider;

  public PublishRecruitPresenter_MembersInjector(Provider<PublishRecruitModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PublishRecruitPresenter> create(
      Provider<PublishRecruitModel> modelProvider) {
    return new PublishRecruitPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PublishRecruitPresenter instance) {
    // An explicit check, so a null presenter fails with a descriptive message rather than at the
    // field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider once per injected presenter; repeated calls may or may not give the same
    // model.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      PublishRecruitPresenter instance, Provider<PublishRecruitModel> modelProvider) {
    // Static variant with no null check on instance; a null presenter throws a
    // NullPointerException here.
    instance.model = modelProvider.get();
  }
}
