/*
 * Dagger member injector for CollectionSellCarFragment: it holds a SellPresenter provider and, on
 * each injectMembers call, writes provider.get() straight into the fragment's presenter field.
 */
package com.garlatro.mmmanager.collection.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import presenter.SellPresenter;

/**
 * Injects the SellPresenter into CollectionSellCarFragment.presenter; each injection takes a new presenter from the
 * provider.
 */
public final class SellCarFragmentMembersInjector implements MembersInjector<CollectionSellCarFragment> {
    private final Provider<SellPresenter> presenterProvider;

    public SellCarFragmentMembersInjector(Provider<SellPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CollectionSellCarFragment> create(Provider<SellPresenter> presenterProvider) {
        return new SellCarFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CollectionSellCarFragment instance) {
        // A null fragment fails here with a NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns the field directly, so presenter cannot be private; calling this again replaces
        // the presenter with the provider's next result.
        instance.presenter = presenterProvider.get();
    }
}
