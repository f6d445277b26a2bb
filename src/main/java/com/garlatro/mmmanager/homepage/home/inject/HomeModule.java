/*
 * Keeps the view passed in by its creator and hands out that same instance whenever the graph
 * needs a HomeMainView.
 */
package com.garlatro.mmmanager.homepage.home.inject;

import com.garlatro.mmmanager.homepage.home.contract.HomeContract;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private HomeContract.HomeMainView homeMainView;

    public HomeModule(HomeContract.HomeMainView HomeMainView) {
        this.homeMainView = HomeMainView;
    }


    @Provides
    HomeContract.HomeMainView provideHomeMainView() {
        return homeMainView;
    }
}
