/*
 * Assigns the model field of a DriverPhoneAddPresenter from a model provider, either through
 * injectMembers, which rejects a null presenter, or through the static injectModel, which takes
 * the provider directly. Both write the package-private field, which compiles only from this
 * package.
 */
package com.garlatro.mmmanager.device.presenter;

import com.garlatro.mmmanager.device.model.DriverPhoneAddModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverPhoneAddPresenter_MembersInjector
    implements MembersInjector<DriverPhoneAddPresenter> {
  private final Provider<DriverPhoneAddModel> modelProvider;

  public DriverPhoneAddPresenter_MembersInjector(Provider<DriverPhoneAddModel> modelProvider) {
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<DriverPhoneAddPresenter> create(
      Provider<DriverPhoneAddModel> modelProvider) {
    return new DriverPhoneAddPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(DriverPhoneAddPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      DriverPhoneAddPresenter instance, Provider<DriverPhoneAddModel> modelProvider) {
    // No null check here: a null instance fails with a NullPointerException on the assignment
    // itself.
    instance.model = modelProvider.get();
  }
}
