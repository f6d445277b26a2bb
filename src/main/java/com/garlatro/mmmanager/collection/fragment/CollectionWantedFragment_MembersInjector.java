/*
 * Dagger members injector for CollectionWantedFragment that stores a presenter Provider and
 * assigns provider.get() to the fragment's mPresenter field on every injection. The static create
 * builds an injector, and the static injectMPresenter skips the stored provider entirely.
 */
package com.garlatro.mmmanager.collection.fragment;

import com.garlatro.mmmanager.collection.presenter.CollectionWantedFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionWantedFragment_MembersInjector
    implements MembersInjector<CollectionWantedFragment> {
  private final Provider<CollectionWantedFragmentPresenter> mPresenterProvider;

  public CollectionWantedFragment_MembersInjector(
      Provider<CollectionWantedFragmentPresenter> mPresenterProvider) {
    // Only enforced when assertions are enabled; otherwise a null provider is stored as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionWantedFragment> create(
      Provider<CollectionWantedFragmentPresenter> mPresenterProvider) {
    return new CollectionWantedFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionWantedFragment instance) {
    // A null fragment fails here with an explicit message, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that takes the provider as an argument and leaves out the null check on instance.
   */
  public static void injectMPresenter(
      CollectionWantedFragment instance,
      Provider<CollectionWantedFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
