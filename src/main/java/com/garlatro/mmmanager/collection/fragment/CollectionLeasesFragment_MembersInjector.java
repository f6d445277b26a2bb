/*
 * Dagger members injector that fills the mPresenter field of a CollectionLeasesFragment with a
 * CollectionLeaseFragmentPresenter taken from a stored Provider. injectMembers and the static
 * injectMPresenter both assign whatever provider.get() returns.
 */
package com.garlatro.mmmanager.collection.fragment;

import com.garlatro.mmmanager.collection.presenter.CollectionLeaseFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionLeasesFragment_MembersInjector
    implements MembersInjector<CollectionLeasesFragment> {
  private final Provider<CollectionLeaseFragmentPresenter> mPresenterProvider;

  public CollectionLeasesFragment_MembersInjector(
      Provider<CollectionLeaseFragmentPresenter> mPresenterProvider) {
    // This guard is active only when the JVM runs with assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionLeasesFragment> create(
      Provider<CollectionLeaseFragmentPresenter> mPresenterProvider) {
    return new CollectionLeasesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionLeasesFragment instance) {
    // A null fragment gets an explicit NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static counterpart that takes the provider as an argument and skips the null check on
   * instance.
   */
  public static void injectMPresenter(
      CollectionLeasesFragment instance,
      Provider<CollectionLeaseFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
