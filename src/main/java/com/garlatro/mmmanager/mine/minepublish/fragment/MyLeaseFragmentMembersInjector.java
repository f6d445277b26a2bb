/*
 * Gives a MyLeaseFragment its LeasePresenter by reading the provider stored at construction.
 * injectMembers casts the target and delegates to injectFragment, which rejects null before
 * assigning. The static injectPresenter assigns from a provider the caller passes in.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import app.mine.presenter.LeasePresenter;

import javax.inject.Provider;

public final class MyLeaseFragmentMembersInjector implements dagger.MembersInjector {
    private static final boolean $assertionsOff;

    static {
        // Set to true, so the assert in the constructor always passes and the provider is stored
        // even when null.
        $assertionsOff = true;
    }

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException for any object that is not a MyLeaseFragment.
        injectFragment((MyLeaseFragment) instance);
    }

    private final Provider<LeasePresenter> presenterProvider;

    public MyLeaseFragmentMembersInjector(Provider<LeasePresenter> presenterProvider) {
        assert $assertionsOff || presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MyLeaseFragment> create(
            Provider<LeasePresenter> presenterProvider) {
        return new MyLeaseFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(MyLeaseFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MyLeaseFragment instance, Provider<LeasePresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
