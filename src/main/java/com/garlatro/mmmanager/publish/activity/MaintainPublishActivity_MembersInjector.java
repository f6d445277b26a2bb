/*
 * Injects a MaintainPublishPresenter into MaintainPublishActivity.presenter from a javax.inject
 * Provider, using either the MembersInjector returned by create or the static injectPresenter.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainPublishActivity_MembersInjector implements MembersInjector<MaintainPublishActivity> {
  private final Provider<MaintainPublishPresenter> presenterProvider;

  public MaintainPublishActivity_MembersInjector(Provider<MaintainPublishPresenter> presenterProvider) {  
    assert presenterProvider != null;
    // The field is final, so one injector always draws from the same provider.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaintainPublishActivity> create(Provider<MaintainPublishPresenter> presenterProvider) {  
      return new MaintainPublishActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MaintainPublishActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calling get once per injection means any scoping of the presenter is decided by the
    // provider, not by this class.
    instance.presenter = presenterProvider.get();
  }

  /**
   * The static variant performs no null check on the activity.
   */
  public static void injectPresenter(MaintainPublishActivity instance, Provider<MaintainPublishPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
