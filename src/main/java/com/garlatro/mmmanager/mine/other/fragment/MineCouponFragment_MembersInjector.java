/*
 * Fills the presenter field of a MineCouponFragment from a provider; DaggerOtherComponent builds
 * one of these and calls injectMembers from its inject method.
 */
package com.garlatro.mmmanager.mine.other.fragment;

import com.garlatro.mmmanager.mine.other.presenter.MineCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineCouponFragment_MembersInjector implements MembersInjector<MineCouponFragment> {
  private final Provider<MineCouponPresenter> mPresenterProvider;

  public MineCouponFragment_MembersInjector(Provider<MineCouponPresenter> mPresenterProvider) {  
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineCouponFragment> create(
      Provider<MineCouponPresenter> mPresenterProvider) {  
    return new MineCouponFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineCouponFragment instance) {  
    // A null fragment fails with a NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that takes any provider; unlike injectMembers it does no null check on the
   * instance.
   */
  public static void injectMPresenter(
      MineCouponFragment instance, Provider<MineCouponPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
