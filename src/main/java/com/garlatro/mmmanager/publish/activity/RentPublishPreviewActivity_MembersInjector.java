/*
 * Wires a RentPublishPreviewPresenter into RentPublishPreviewActivity.presenter through Dagger's
 * MembersInjector, reading from a javax.inject Provider held in a final field.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentPublishPreviewActivity_MembersInjector implements MembersInjector<RentPublishPreviewActivity> {
  private final Provider<RentPublishPreviewPresenter> presenterProvider;

  public RentPublishPreviewActivity_MembersInjector(Provider<RentPublishPreviewPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RentPublishPreviewActivity> create(Provider<RentPublishPreviewPresenter> presenterProvider) {  
      return new RentPublishPreviewActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RentPublishPreviewActivity instance) {  
    // The guard turns a null activity into a NullPointerException with a message before the
    // provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks the provider anew, so repeated injection of one activity may replace its
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RentPublishPreviewActivity instance, Provider<RentPublishPreviewPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
