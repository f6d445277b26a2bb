/*
 * Sets the model field of an already constructed PublishJobWantedGoodPresenter from a stored
 * provider.
 */
package com.garlatro.mmmanager.Jobabout.presenter;

import com.garlatro.mmmanager.Jobabout.model.PublishJobWantedGoodModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishJobWantedGoodPresenter_MembersInjector
    implements MembersInjector<PublishJobWantedGoodPresenter> {
  private final Provider<PublishJobWantedGoodModel> modelProvider;

  public PublishJobWantedGoodPresenter_MembersInjector(
      Provider<PublishJobWantedGoodModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<PublishJobWantedGoodPresenter> create(
      Provider<PublishJobWantedGoodModel> modelProvider) {
    return new PublishJobWantedGoodPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(PublishJobWantedGoodPresenter instance) {
    // Rejects null up front with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider on every injection; whether presenters share one model depends on how
    // that provider is scoped.
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      PublishJobWantedGoodPresenter instance, Provider<PublishJobWantedGoodModel> modelProvider) {
    // Unlike injectMembers, there is no null check here, so a null instance fails with a plain
    // NullPointerException at this assignment.
    instance.model = modelProvider.get();
  }
}
