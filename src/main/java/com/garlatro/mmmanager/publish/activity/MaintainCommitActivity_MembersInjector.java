/*
 * Fills the presenter field of a MaintainCommitActivity from a Provider of
 * MaintainCommitPresenter. The instance obtained from create does this in injectMembers, and the
 * static injectPresenter does it directly.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainCommitActivity_MembersInjector implements MembersInjector<MaintainCommitActivity> {
  private final Provider<MaintainCommitPresenter> presenterProvider;

  public MaintainCommitActivity_MembersInjector(Provider<MaintainCommitPresenter> presenterProvider) {  
    assert presenterProvider != null;
    // The provider is kept rather than resolved here, so no presenter exists until injection
    // happens.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaintainCommitActivity> create(Provider<MaintainCommitPresenter> presenterProvider) {  
      return new MaintainCommitActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MaintainCommitActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched from the provider only at injection time, after the null check has
    // passed.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(MaintainCommitActivity instance, Provider<MaintainCommitPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
