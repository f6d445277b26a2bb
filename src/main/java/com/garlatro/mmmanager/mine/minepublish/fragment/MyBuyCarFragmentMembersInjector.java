/*
 * Fills the presenter field of a MyBuyCarFragment from a Provider<BuyPresenter> kept since
 * construction. injectMembers casts any object to the fragment and passes it to injectFragment.
 * injectPresenter does the same write with a provider the caller supplies.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import app.mine.presenter.BuyPresenter;

import javax.inject.Provider;

public final class MyBuyCarFragmentMembersInjector implements dagger.MembersInjector {
    private static final boolean $assertionsOff;

    static {
        // Because this flag is true, the constructor's assert condition is always true, so a null
        // provider is not rejected there.
        $assertionsOff = true;
    }

    @Override
    public void injectMembers(Object instance) {
        // An argument that is not a MyBuyCarFragment fails here with ClassCastException.
        injectFragment((MyBuyCarFragment) instance);
    }

    private final Provider<BuyPresenter> presenterProvider;

    public MyBuyCarFragmentMembersInjector(Provider<BuyPresenter> presenterProvider) {
        assert $assertionsOff || presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MyBuyCarFragment> create(
            Provider<BuyPresenter> presenterProvider) {
        return new MyBuyCarFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(MyBuyCarFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MyBuyCarFragment instance, Provider<BuyPresenter> presenterProvider) {
        // Unlike injectFragment, there is no null check here, so a null instance throws from the
        // field write.
        instance.presenter = presenterProvider.get();
    }
}
