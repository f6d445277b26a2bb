/*
 * Dagger members injector for CollectionRecruitFragment that keeps a presenter Provider and writes
 * provider.get() into the fragment's mPresenter field. The static create builds an injector, and
 * the static injectMPresenter performs one assignment directly.
 */
package com.garlatro.mmmanager.collection.fragment;

import com.garlatro.mmmanager.collection.presenter.CollectionRecruitFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionRecruitFragment_MembersInjector
    implements MembersInjector<CollectionRecruitFragment> {
  private final Provider<CollectionRecruitFragmentPresenter> mPresenterProvider;

  public CollectionRecruitFragment_MembersInjector(
      Provider<CollectionRecruitFragmentPresenter> mPresenterProvider) {
    // Java evaluates this assert only when assertions are enabled, so the null check is not
    // guaranteed at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionRecruitFragment> create(
      Provider<CollectionRecruitFragmentPresenter> mPresenterProvider) {
    return new CollectionRecruitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionRecruitFragment instance) {
    // Null fragments are rejected before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, with the provider supplied per call and no null check on
   * instance.
   */
  public static void injectMPresenter(
      CollectionRecruitFragment instance,
      Provider<CollectionRecruitFragmentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
