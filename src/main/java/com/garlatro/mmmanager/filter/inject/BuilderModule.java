/*
 * Dagger module that hands the PopupFilter.Builder given at construction to the graph, where every
 * model and presenter factory receives it.
 */
package com.garlatro.mmmanager.filter.inject;

import com.garlatro.mmmanager.filter.PopupFilter;

import dagger.Provides;

@dagger.Module
public class BuilderModule {
    private PopupFilter.Builder builder;

    public BuilderModule(PopupFilter.Builder builder) {
        this.builder = builder;
    }

    @Provides
    PopupFilter.Builder provideBuilder() {
        return builder;
    }
}
