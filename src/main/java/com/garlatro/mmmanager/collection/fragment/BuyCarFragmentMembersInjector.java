/*
 * Dagger member injector for CollectionBuyCarFragment: it keeps a BuyPresenter provider and, on
 * each injectMembers call, writes provider.get() straight into the fragment's presenter field.
 */
package com.garlatro.mmmanager.collection.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter.BuyPresenter;

/**
 * Injects the BuyPresenter into CollectionBuyCarFragment.presenter; each injection takes a new presenter from the
 * provider.
 */
public final class BuyCarFragmentMembersInjector implements MembersInjector<CollectionBuyCarFragment> {
    private final Provider<BuyPresenter> presenterProvider;

    public BuyCarFragmentMembersInjector(Provider<BuyPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollectionBuyCarFragment> create(Provider<BuyPresenter> presenterProvider) {
        return new BuyCarFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectionBuyCarFragment instance) {
        // A null fragment fails here with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the field directly, so presenter cannot be private; calling this again replaces
        // the presenter with whatever the provider returns next.
        instance.presenter = presenterProvider.get();
    }
}
