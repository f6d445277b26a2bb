/*
 * Dagger members injector that populates MySellCarFragment's mPresenter from a Provider of
 * MySellCarFragmentPresenter. create and the constructor hold the provider. injectMembers refuses
 * a null target, then calls get() and stores the result in the fragment.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import com.garlatro.mmmanager.mine.minepublish.presenter.MySellCarFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySellCarFragment_MembersInjector implements MembersInjector<MySellCarFragment> {
    private final Provider<MySellCarFragmentPresenter> mPresenterProvider;

    public MySellCarFragment_MembersInjector(
            Provider<MySellCarFragmentPresenter> mPresenterProvider) {
        // Effective only when assertions are switched on. Otherwise a null provider goes unnoticed
        // until get() is invoked.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MySellCarFragment> create(
            Provider<MySellCarFragmentPresenter> mPresenterProvider) {
        return new MySellCarFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MySellCarFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * Static form of the same injection without the null-instance guard; a null fragment throws on
     * the field write instead.
     */
    public static void injectMPresenter(
            MySellCarFragment instance, Provider<MySellCarFragmentPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
