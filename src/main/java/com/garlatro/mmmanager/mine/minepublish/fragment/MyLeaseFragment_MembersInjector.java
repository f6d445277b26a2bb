/*
 * Dagger members injector that sets MyLeaseFragment's mPresenter from a stored Provider of
 * MyLeaseFragmentPresenter. The constructor, or the static create factory, keeps the provider.
 * injectMembers rejects a null fragment, then assigns whatever the provider's get() returns.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import com.garlatro.mmmanager.mine.minepublish.presenter.MyLeaseFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLeaseFragment_MembersInjector implements MembersInjector<MyLeaseFragment> {
    private final Provider<MyLeaseFragmentPresenter> mPresenterProvider;

    public MyLeaseFragment_MembersInjector(
            Provider<MyLeaseFragmentPresenter> mPresenterProvider) {
        // The assert runs only when assertions are enabled. Otherwise a null provider is kept and
        // fails later at get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyLeaseFragment> create(
            Provider<MyLeaseFragmentPresenter> mPresenterProvider) {
        return new MyLeaseFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyLeaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Same assignment as injectMembers, minus the explicit null-instance check. A null fragment
     * fails on the field write.
     */
    public static void injectMPresenter(
            MyLeaseFragment instance, Provider<MyLeaseFragmentPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
