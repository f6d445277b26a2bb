/*
 * Assigns a BorrowPublishPreviewPresenter's model from a provider, through the instance method the
 * factory uses or through a static helper that takes the provider directly.
 */
package com.garlatro.mmmanager.publish.presenter;

import com.garlatro.mmmanager.publish.model.BorrowPublishPreviewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowPublishPreviewPresenter_MembersInjector implements MembersInjector<BorrowPublishPreviewPresenter> {
  private final Provider<BorrowPublishPreviewModel> modelProvider;

  public BorrowPublishPreviewPresenter_MembersInjector(Provider<BorrowPublishPreviewModel> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<BorrowPublishPreviewPresenter> create(Provider<BorrowPublishPreviewModel> modelProvider) {  
      return new BorrowPublishPreviewPresenter_MembersInjector(modelProvider);
  }

  @Override
  public void injectMembers(BorrowPublishPreviewPresenter instance) {  
    // A null instance gets an explicit NullPointerException message instead of a bare failure on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-private, so this direct write depends on sharing the presenter's
    // package.
    instance.model = modelProvider.get();
  }

  /**
   * No null check here, so a null instance throws on the assignment; the provider is asked again
   * on every call.
   */
  public static void injectModel(BorrowPublishPreviewPresenter instance, Provider<BorrowPublishPreviewModel> modelProvider) {  
    instance.model = modelProvider.get();
  }
}
