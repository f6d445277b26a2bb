/*
 * Implements Dagger's MembersInjector for MaintainCommodityActivity. It stores a Provider of
 * MaintainCommodityPresenter and writes the result of its get into the activity's presenter field.
 */
package com.garlatro.mmmanager.publish.activity;

import com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainCommodityActivity_MembersInjector implements MembersInjector<MaintainCommodityActivity> {
  private final Provider<MaintainCommodityPresenter> presenterProvider;

  public MaintainCommodityActivity_MembersInjector(Provider<MaintainCommodityPresenter> presenterProvider) {  
    // Only effective with assertions enabled; otherwise nothing stops a null provider here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MaintainCommodityActivity> create(Provider<MaintainCommodityPresenter> presenterProvider) {  
      return new MaintainCommodityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MaintainCommodityActivity instance) {  
    // A null activity stops injection with a NullPointerException before get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers, but with a caller-supplied provider and no null
   * guard.
   */
  public static void injectPresenter(MaintainCommodityActivity instance, Provider<MaintainCommodityPresenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
