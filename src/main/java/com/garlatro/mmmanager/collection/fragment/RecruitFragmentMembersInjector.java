/*
 * Dagger member injector for CollectionRecruitFragment: it keeps a RecruitPresenter provider and,
 * on each injectMembers call, assigns provider.get() directly to the fragment's presenter field.
 */
package com.garlatro.mmmanager.collection.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter.RecruitPresenter;

/**
 * Injects the RecruitPresenter into CollectionRecruitFragment.presenter; each injection takes a new presenter from the
 * provider.
 */
public final class RecruitFragmentMembersInjector implements MembersInjector<CollectionRecruitFragment> {
    private final Provider<RecruitPresenter> presenterProvider;

    public RecruitFragmentMembersInjector(Provider<RecruitPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollectionRecruitFragment> create(Provider<RecruitPresenter> presenterProvider) {
        return new RecruitFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectionRecruitFragment instance) {
        // A null fragment throws a NullPointerException here before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A direct field write, so presenter cannot be private; a repeated injection swaps in
        // whatever the provider returns next.
        instance.presenter = presenterProvider.get();
    }
}
