/*
 * Dagger members injector that fills MyBuyCarFragment's mPresenter field from a Provider of
 * MyBuyCarFragmentPresenter. The constructor, or create, stores the provider. Each call to
 * injectMembers then asks the provider for a presenter and writes it into the fragment.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import com.garlatro.mmmanager.mine.minepublish.presenter.MyBuyCarFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyBuyCarFragment_MembersInjector implements MembersInjector<MyBuyCarFragment> {
    private final Provider<MyBuyCarFragmentPresenter> mPresenterProvider;

    public MyBuyCarFragment_MembersInjector(
            Provider<MyBuyCarFragmentPresenter> mPresenterProvider) {
        // This check runs only when JVM assertions are enabled. Otherwise a null provider is
        // stored and fails at the first get().
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyBuyCarFragment> create(
            Provider<MyBuyCarFragmentPresenter> mPresenterProvider) {
        return new MyBuyCarFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyBuyCarFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static variant that writes the same field but has no explicit null check, so a null instance
     * fails on the field write.
     */
    public static void injectMPresenter(
            MyBuyCarFragment instance, Provider<MyBuyCarFragmentPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
