/*
 * Sets BorrowPublishPreviewActivity.presenter from a Provider of BorrowPublishPreviewPresenter by
 * implementing Dagger's MembersInjector. The instance path and the static path write the same
 * field.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowPublishPreviewActivity_MembersInjector implements MembersInjector<BorrowPublishPreviewActivity> {
  private final Provider<BorrowPublishPreviewPresenter> presenterProvider;

  public BorrowPublishPreviewActivity_MembersInjector(Provider<BorrowPublishPreviewPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BorrowPublishPreviewActivity> create(Provider<BorrowPublishPreviewPresenter> presenterProvider) {  
      return new BorrowPublishPreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BorrowPublishPreviewActivity instance) {  
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get again, so whether activities share one presenter depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BorrowPublishPreviewActivity instance, Provider<BorrowPublishPreviewPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
