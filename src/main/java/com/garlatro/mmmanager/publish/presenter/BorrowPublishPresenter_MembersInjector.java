/*
 * Fills the model field of a BorrowPublishPresenter from a provider, either through the instance
 * method the factory uses or through the static helper.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.BorrowPublishModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowPublishPresenter_MembersInjector implements MembersInjector<BorrowPublishPresenter> {
  private final Provider<BorrowPublishModel> modelProvider;

  public BorrowPublishPresenter_MembersInjector(Provider<BorrowPublishModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BorrowPublishPresenter> create(Provider<BorrowPublishModel> modelProvider) {  
      return new BorrowPublishPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BorrowPublishPresenter instance) {  
    // A null instance is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which only works because this class shares the
    // presenter's package.
    instance.model = modelProvider.get();
  }

  /**
   * Static variant with no null check, so a null instance fails on the assignment; each call asks
   * the provider again.
   */
  public static void injectModel(BorrowPublishPresenter instance, Provider<BorrowPublishModel> modelProvider) {  
    instance.model = modelProvider.get();
  }
}
