/*
 * Dagger members injector that sets the mPresenter field of a CollectionSellCarFragment from a
 * Provider held since construction. Each call to injectMembers or to the static injectMPresenter
 * assigns the result of a fresh provider.get() call.
 */
package com.garlatro.mmmanager.collection.fragment;

import com.garlatro.mmmanager.collection.presenter.CollectionSellCarFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionSellCarFragment_MembersInjector
    implements MembersInjector<CollectionSellCarFragment> {
  private final Provider<CollectionSellCarFragmentPresenter> mPresenterProvider;

  public CollectionSellCarFragment_MembersInjector(
      Provider<CollectionSellCarFragmentPresenter> mPresenterProvider) {
    // This null check on the provider runs only when the JVM has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionSellCarFragment> create(
      Provider<CollectionSellCarFragmentPresenter> mPresenterProvider) {
    return new CollectionSellCarFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionSellCarFragment instance) {
    // Throws an explicit NullPointerException for a null fragment before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static one-off injection that takes the provider directly and does not test instance for null.
   */
  public static void injectMPresenter(
      CollectionSellCarFragment instance,
      Provider<CollectionSellCarFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
