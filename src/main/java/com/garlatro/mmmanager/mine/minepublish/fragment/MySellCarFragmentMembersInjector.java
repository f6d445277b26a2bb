/*
 * Writes a SellCarReleasePresenter from a stored Provider into a MySellCarFragment's presenter
 * field. injectMembers narrows its Object argument by cast and calls injectFragment, which checks
 * for null first. The static injectPresenter skips that check and uses the provider it is handed.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import app.mine.presenter.SellCarReleasePresenter;

import javax.inject.Provider;

public final class MySellCarFragmentMembersInjector implements dagger.MembersInjector {
    private static final boolean $assertionsOff;

    static {
        // Because the flag is true, the constructor's assert never fails, even for a null
        // provider.
        $assertionsOff = true;
    }

    @Override
    public void injectMembers(Object instance) {
        // Passing anything other than a MySellCarFragment throws ClassCastException here.
        injectFragment((MySellCarFragment) instance);
    }

    private final Provider<SellCarReleasePresenter> presenterProvider;

    public MySellCarFragmentMembersInjector(
            Provider<SellCarReleasePresenter> presenterProvider) {
        assert $assertionsOff || presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MySellCarFragment> create(
            Provider<SellCarReleasePresenter> presenterProvider) {
        return new MySellCarFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(MySellCarFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MySellCarFragment instance, Provider<SellCarReleasePresenter> presenterProvider) {
        // A null instance here surfaces as a NullPointerException from the assignment rather than
        // the explicit message used in injectFragment.
        instance.presenter = presenterProvider.get();
    }
}
