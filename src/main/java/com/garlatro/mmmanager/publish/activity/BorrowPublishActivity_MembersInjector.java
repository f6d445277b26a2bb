/*
 * Puts a BorrowPublishPresenter from a javax.inject Provider into a BorrowPublishActivity's
 * presenter field through Dagger's MembersInjector. The create method wraps the constructor, and
 * injectPresenter performs the same assignment without an injector object.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BorrowPublishActivity_MembersInjector implements MembersInjector<BorrowPublishActivity> {
  private final Provider<BorrowPublishPresenter> presenterProvider;

  public BorrowPublishActivity_MembersInjector(Provider<BorrowPublishPresenter> presenterProvider) {  
    // Runs only when Java assertions are enabled; otherwise a null provider fails at its first
    // get.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BorrowPublishActivity> create(Provider<BorrowPublishPresenter> presenterProvider) {  
      return new BorrowPublishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BorrowPublishActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * This path has no null check, so a null activity throws at the field write.
   */
  public static void injectPresenter(BorrowPublishActivity instance, Provider<BorrowPublishPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
