/*
 * Dagger member injector for CollectionLeasesFragment: it holds a LeasePresenter provider and, on
 * each injectMembers call, writes provider.get() straight into the fragment's presenter field.
 */
package com.garlatro.mmmanager.collection.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter.LeasePresenter;

/**
 * Injects the LeasePresenter into CollectionLeasesFragment.presenter; each injection takes a new presenter from the
 * provider.
 */
public final class LeasesFragmentMembersInjector implements MembersInjector<CollectionLeasesFragment> {
    private final Provider<LeasePresenter> presenterProvider;

    public LeasesFragmentMembersInjector(Provider<LeasePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollectionLeasesFragment> create(Provider<LeasePresenter> presenterProvider) {
        return new LeasesFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectionLeasesFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the field directly, so presenter cannot be private; injecting again replaces it
        // with whatever the provider returns next.
        instance.presenter = presenterProvider.get();
    }
}
