/*
 * Fills an UploadGoodsFragment's presenter field from a Provider of UploadGoodsPresenter, calling
 * get once per injection so the provider decides whether instances are shared; injectMembers
 * throws on a null fragment, while injectUploadGoodsField assigns without that check.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import app.presenter3.UploadGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadGoodsFragmentMembersInjector implements MembersInjector<UploadGoodsFragment> {
  private final Provider<UploadGoodsPresenter> provider;

  public UploadGoodsFragmentMembersInjector(Provider<UploadGoodsPresenter> provider) {
    // This runs only when assertions are enabled, so otherwise a null provider fails later, at
    // get.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<UploadGoodsFragment> create(Provider<UploadGoodsPresenter> provider) {
    return new UploadGoodsFragmentMembersInjector(provider);
  }

  @Override
  public void injectMembers(UploadGoodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

  public static void injectUploadGoodsField(UploadGoodsFragment instance, Provider<UploadGoodsPresenter> provider) {
    instance.presenter = provider.get();
  }
}
