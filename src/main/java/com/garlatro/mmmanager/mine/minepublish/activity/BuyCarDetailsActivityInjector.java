/*
 * Sets the presenter field of a BuyCarDetailsActivity from a Provider that is captured at
 * construction. Each injection calls presenterProvider.get() again, so whether activities share
 * one presenter depends on that provider.
 */
package com.garlatro.mmmanager.mine.minepublish.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.mine.presenter.BuyCarDetailPresenter;

/**
 * Injects the presenter into {@link BuyCarDetailsActivity}.
 */
public final class BuyCarDetailsActivityInjector implements MembersInjector {
    private final Provider<BuyCarDetailPresenter> presenterProvider;
    
    @Override
    public void injectMembers(Object instance) {
        // The cast throws ClassCastException when the object passed in is not a
        // BuyCarDetailsActivity.
        injectPresenter((BuyCarDetailsActivity) instance);
    }
    
    public BuyCarDetailsActivityInjector(Provider<BuyCarDetailPresenter> presenterProvider) {
        // This check only runs when assertions are enabled, so a null provider can otherwise reach
        // injectPresenter.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;

    }
    
    public static MembersInjector<BuyCarDetailsActivity> create(
            Provider<BuyCarDetailPresenter> presenterProvider) {
        return new BuyCarDetailsActivityInjector(presenterProvider);
    }
    
    /**
     * A null activity throws NullPointerException with a descriptive message before the provider
     * is asked.
     */
    public void injectPresenter(BuyCarDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = this.presenterProvider.get();
        }


    }
    
    /**
     * The static form takes the provider per call and does no null check on the instance.
     */
    public static void injectPresenter(BuyCarDetailsActivity instance, Provider<BuyCarDetailPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
