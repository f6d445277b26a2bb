/*
 * Assigns the package-private `model` field of a RentPublishPresenter from a provider.
 * injectMembers() guards against a null target, and the static injectModel() does the same
 * assignment without that guard.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.RentPublishModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentPublishPresenter_MembersInjector
    implements MembersInjector<RentPublishPresenter> {
  private final Provider<RentPublishModel> modelProvider;

  public RentPublishPresenter_MembersInjector(Provider<RentPublishModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<RentPublishPresenter> create(
      Provider<RentPublishModel> modelProvider) {
    return new RentPublishPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(RentPublishPresenter instance) {
    // A null target throws with an explicit message here; injectModel() would throw at the field
    // access instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      RentPublishPresenter instance, Provider<RentPublishModel> modelProvider) {
    // This only sets the field; the superclass's setModel is not called, so the base class's model
    // stays unchanged.
    instance.model = modelProvider.get();
  }
}
