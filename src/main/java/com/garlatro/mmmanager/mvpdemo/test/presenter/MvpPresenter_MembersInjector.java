/*
 * Members injector that fills the mvpModel field of an MvpPresenter from a stored provider.
 * MvpPresenter_Factory applies it after constructing each presenter.
 */
package com.garlatro.mmmanager.mvpdemo.test.presenter;

import com.garlatro.mmmanager.mvpdemo.test.model.MvpModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpPresenter_MembersInjector implements MembersInjector<MvpPresenter> {
  private final Provider<MvpModel> mvpModelProvider;

  public MvpPresenter_MembersInjector(Provider<MvpModel> mvpModelProvider) {  
    assert mvpModelProvider != null;
    this.mvpModelProvider = mvpModelProvider;
  }

  public static MembersInjector<MvpPresenter> create(Provider<MvpModel> mvpModelProvider) {  
      return new MvpPresenter_MembersInjector(mvpModelProvider);
  }

  /**
   * Throws NullPointerException for a null presenter. Otherwise it asks the provider again, which
   * under DaggerMvpComponent means a new MvpModel on each call.
   */
  @Override
  public void injectMembers(MvpPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mvpModel = mvpModelProvider.get();
  }

  /**
   * This static form has no null check on the instance and uses the provider passed in.
   */
  public static void injectMvpModel(MvpPresenter instance, Provider<MvpModel> mvpModelProvider) {
    instance.mvpModel = mvpModelProvider.get();
  }
}
