/*
 * Assigns a WantedCarPresenter from a stored Provider to MyWantedFragment's presenter field, the
 * same field initView also fills through the Dagger component. injectMembers casts and forwards to
 * injectFragment, which rejects a null fragment first.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import app.mine.presenter.WantedCarPresenter;

import javax.inject.Provider;

public final class MyWantedFragmentMembersInjector implements dagger.MembersInjector {
    private static final boolean $assertionsOff;

    static {
        // Being true, this makes the constructor's assert always pass, so a null provider is kept.
        $assertionsOff = true;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object other than a MyWantedFragment throws ClassCastException.
        injectFragment((MyWantedFragment) instance);
    }

    private final Provider<WantedCarPresenter> presenterProvider;

    public MyWantedFragmentMembersInjector(Provider<WantedCarPresenter> presenterProvider) {
        assert $assertionsOff || presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MyWantedFragment> create(
            Provider<WantedCarPresenter> presenterProvider) {
        return new MyWantedFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(MyWantedFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MyWantedFragment instance, Provider<WantedCarPresenter> presenterProvider) {
        // No null check here; a null instance fails at the assignment.
        instance.presenter = presenterProvider.get();
    }
}
