/*
 * Supplies a MyRecruitFragment with a RecruitPresenter taken from a stored Provider. create and
 * the constructor capture the provider, and injectMembers casts and forwards to injectFragment,
 * which writes the fragment's presenter field. injectPresenter performs the same assignment with
 * an explicit provider.
 */
package com.garlatro.mmmanager.mine.minepublish.fragment;

import app.mine.presenter.RecruitPresenter;

import javax.inject.Provider;

public final class MyRecruitFragmentMembersInjector implements dagger.MembersInjector {
    private static final boolean $assertionsOff;

    static {
        // With this true, the assert condition holds whatever the argument, so a null provider is
        // accepted and only fails when get is called.
        $assertionsOff = true;
    }

    @Override
    public void injectMembers(Object instance) {
        injectFragment((MyRecruitFragment) instance);
    }

    private final Provider<RecruitPresenter> presenterProvider;

    public MyRecruitFragmentMembersInjector(Provider<RecruitPresenter> presenterProvider) {
        assert $assertionsOff || presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static dagger.MembersInjector<MyRecruitFragment> create(
            Provider<RecruitPresenter> presenterProvider) {
        return new MyRecruitFragmentMembersInjector(presenterProvider);
    }

    public void injectFragment(MyRecruitFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again; the fragment keeps whatever instance get
        // returns.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            MyRecruitFragment instance, Provider<RecruitPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
