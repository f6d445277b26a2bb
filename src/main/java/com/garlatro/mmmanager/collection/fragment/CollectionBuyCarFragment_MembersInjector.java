/*
 * Dagger members injector that sets the mPresenter field of a CollectionBuyCarFragment from the
 * Provider given at construction. Both injectMembers and the static injectMPresenter assign the
 * result of provider.get().
 */
package com.garlatro.mmmanager.collection.fragment;

import com.garlatro.mmmanager.collection.presenter.CollectionBuyCarFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionBuyCarFragment_MembersInjector
    implements MembersInjector<CollectionBuyCarFragment> {
  private final Provider<CollectionBuyCarFragmentPresenter> mPresenterProvider;

  public CollectionBuyCarFragment_MembersInjector(
      Provider<CollectionBuyCarFragmentPresenter> mPresenterProvider) {
    // This check runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionBuyCarFragment> create(
      Provider<CollectionBuyCarFragmentPresenter> mPresenterProvider) {
    return new CollectionBuyCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionBuyCarFragment instance) {
    // A null instance fails fast with an explicit NullPointerException before the provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with the provider passed in and no null check on instance.
   */
  public static void injectMPresenter(
      CollectionBuyCarFragment instance,
      Provider<CollectionBuyCarFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
