/*
 * Assigns RentPublishActivity's presenter from a Provider of RentPublishPresenter as a Dagger
 * MembersInjector; create and the constructor yield the same object.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.RentPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentPublishActivity_MembersInjector implements MembersInjector<RentPublishActivity> {
  private final Provider<RentPublishPresenter> presenterProvider;

  public RentPublishActivity_MembersInjector(Provider<RentPublishPresenter> presenterProvider) {  
    assert presenterProvider != null;
    // A null provider passes unnoticed when assertions are off and then fails at the first
    // injection.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RentPublishActivity> create(Provider<RentPublishPresenter> presenterProvider) {  
      return new RentPublishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RentPublishActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method lets a null activity fail at the field write.
   */
  public static void injectPresenter(RentPublishActivity instance, Provider<RentPublishPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
