/*
 * Dagger members injector that supplies MyRecruitFragment's mPresenter from a Provider of
 * MyRecruitFragmentPresenter. The provider is stored through the constructor or create. Every
 * injectMembers call fetches a presenter from it and assigns the field on the given fragment.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import com.garlatro.mmmanager.mine.minepublish.presenter.MyRecruitFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRecruitFragment_MembersInjector implements MembersInjector<MyRecruitFragment> {
    private final Provider<MyRecruitFragmentPresenter> mPresenterProvider;

    public MyRecruitFragment_MembersInjector(
            Provider<MyRecruitFragmentPresenter> mPresenterProvider) {
        // The null check is enforced only with JVM assertions enabled. Without them, a null
        // provider surfaces only when get() is called.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MyRecruitFragment> create(
            Provider<MyRecruitFragmentPresenter> mPresenterProvider) {
        return new MyRecruitFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MyRecruitFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static helper doing the same write with no explicit guard, so passing a null fragment throws
     * on the field access.
     */
    public static void injectMPresenter(
            MyRecruitFragment instance, Provider<MyRecruitFragmentPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
