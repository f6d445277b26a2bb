/*
 * Dagger members injector that assigns MyWantedFragment's mPresenter using a Provider of
 * MyWantedFragmentPresenter. The provider is captured by the constructor or by create. Each
 * injectMembers call pulls a presenter from it and sets the field on the fragment passed in.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import com.garlatro.mmmanager.mine.minepublish.presenter.MyWantedFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWantedFragment_MembersInjector implements MembersInjector<MyWantedFragment> {
    private final Provider<MyWantedFragmentPresenter> mPresenterProvider;

    public MyWantedFragment_MembersInjector(
            Provider<MyWantedFragmentPresenter> mPresenterProvider) {
        // This check applies only when JVM assertions are on. A null provider otherwise fails at
        // the first get() call.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyWantedFragment> create(
            Provider<MyWantedFragmentPresenter> mPresenterProvider) {
        return new MyWantedFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyWantedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Performs the same assignment as injectMembers but skips the explicit null check, so a null
     * fragment throws on the field write.
     */
    public static void injectMPresenter(
            MyWantedFragment instance, Provider<MyWantedFragmentPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
