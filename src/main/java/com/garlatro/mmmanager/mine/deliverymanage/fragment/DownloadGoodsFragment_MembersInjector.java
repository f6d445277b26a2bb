/*
 * Sets DownloadGoodsFragment's presenter field from a Provider, in the Dagger MembersInjector
 * form. create wraps the provider, and every injectMembers call takes a fresh get from it.
 */
package com.garlatro.mmmanager.mine.deliverymanage.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter3.DownloadGoodsPresenter;

public final class DownloadGoodsFragment_MembersInjector implements MembersInjector<DownloadGoodsFragment> {
  private final Provider<DownloadGoodsPresenter> provider;

  public DownloadGoodsFragment_MembersInjector(Provider<DownloadGoodsPresenter> provider) {
    // Checked only when assertions are enabled; without them a null provider surfaces at get.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<DownloadGoodsFragment> create(Provider<DownloadGoodsPresenter> provider) {
    return new DownloadGoodsFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(DownloadGoodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether repeated injections share one presenter depends on the provider's scope.
    instance.presenter = provider.get();
  }

  /**
   * This static variant skips the null check, so a null instance fails on the assignment.
   */
  public static void injectPresenter(DownloadGoodsFragment instance, Provider<DownloadGoodsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
