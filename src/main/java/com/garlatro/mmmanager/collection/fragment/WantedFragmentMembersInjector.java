/*
 * Dagger member injector for CollectionWantedFragment: it keeps a WantedPresenter provider and, on
 * each injectMembers call, assigns provider.get() straight to the fragment's presenter field.
 */
package com.garlatro.mmmanager.collection.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter.WantedPresenter;

/**
 * Injects the WantedPresenter into CollectionWantedFragment.presenter; each injection takes a new presenter from the
 * provider.
 */
public final class WantedFragmentMembersInjector implements MembersInjector<CollectionWantedFragment> {
    private final Provider<WantedPresenter> presenterProvider;

    public WantedFragmentMembersInjector(Provider<WantedPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollectionWantedFragment> create(Provider<WantedPresenter> presenterProvider) {
        return new WantedFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectionWantedFragment instance) {
        // A null fragment is rejected with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the field directly, so presenter cannot be private; a second injection replaces
        // it with whatever the provider returns next.
        instance.presenter = presenterProvider.get();
    }
}
