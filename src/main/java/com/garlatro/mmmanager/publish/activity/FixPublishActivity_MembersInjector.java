/*
 * Hands a FixPublishActivity its FixPublishPresenter by reading the stored Provider, either
 * through injectMembers or through the static injectPresenter, which takes its own provider.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.FixPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FixPublishActivity_MembersInjector implements MembersInjector<FixPublishActivity> {
  private final Provider<FixPublishPresenter> presenterProvider;

  public FixPublishActivity_MembersInjector(Provider<FixPublishPresenter> presenterProvider) {  
    // The assert can be switched off at runtime; with assertions disabled, a null provider is
    // stored and only fails when get is called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FixPublishActivity> create(Provider<FixPublishPresenter> presenterProvider) {  
      return new FixPublishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FixPublishActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike injectMembers, this method does not guard against a null activity.
   */
  public static void injectPresenter(FixPublishActivity instance, Provider<FixPublishPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
