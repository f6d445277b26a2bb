/*
 * Dagger members injector that fills the mPresenter field of a CollectionWantedJobFragment from a
 * stored Provider. injectMembers and the static injectMPresenter each assign the value returned by
 * provider.get(), and create wraps a provider in a new injector.
 */
package com.garlatro.mmmanager.collection.fragment;

import com.garlatro.mmmanager.collection.presenter.CollectionWantedJobFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionWantedJobFragment_MembersInjector
    implements MembersInjector<CollectionWantedJobFragment> {
  private final Provider<CollectionWantedJobFragmentPresenter> mPresenterProvider;

  public CollectionWantedJobFragment_MembersInjector(
      Provider<CollectionWantedJobFragmentPresenter> mPresenterProvider) {
    // This provider check takes effect only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionWantedJobFragment> create(
      Provider<CollectionWantedJobFragmentPresenter> mPresenterProvider) {
    return new CollectionWantedJobFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionWantedJobFragment instance) {
    // Fails fast on a null fragment so the provider is never called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Performs the same single assignment as injectMembers using the given provider, without
   * checking instance for null.
   */
  public static void injectMPresenter(
      CollectionWantedJobFragment instance,
      Provider<CollectionWantedJobFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
