/*
 * Dagger members injector for CollectionCommodityFragment that stores a presenter Provider and, on
 * each injection, assigns provider.get() to the fragment's mPresenter field. The static create and
 * injectMPresenter offer the same work without holding an instance.
 */
package com.garlatro.mmmanager.collection.fragment;

import com.garlatro.mmmanager.collection.presenter.CollectionCommodityFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionCommodityFragment_MembersInjector
    implements MembersInjector<CollectionCommodityFragment> {
  private final Provider<CollectionCommodityFragmentPresenter> mPresenterProvider;

  public CollectionCommodityFragment_MembersInjector(
      Provider<CollectionCommodityFragmentPresenter> mPresenterProvider) {
    // The null guard on the provider applies only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionCommodityFragment> create(
      Provider<CollectionCommodityFragmentPresenter> mPresenterProvider) {
    return new CollectionCommodityFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionCommodityFragment instance) {
    // Rejects a null fragment before any presenter is obtained.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Performs the same field assignment as injectMembers, but does not check instance for null.
   */
  public static void injectMPresenter(
      CollectionCommodityFragment instance,
      Provider<CollectionCommodityFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
