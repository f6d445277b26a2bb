/*
 * Dagger module that stores the view passed to its constructor and returns that same reference
 * whenever the graph asks for a PopupFilterView, such as when building the presenter.
 */
package com.garlatro.mmmanager.filter.inject;

import com.garlatro.mmmanager.filter.contract.FilterContract;

import dagger.Provides;

@dagger.Module
public class PopupFilterModule {
    private FilterContract.PopupFilterView popupFilterView;

    public PopupFilterModule(FilterContract.PopupFilterView popupFilterView) {
        this.popupFilterView = popupFilterView;
    }

    @Provides
    FilterContract.PopupFilterView providePopupFilterView() {
        return popupFilterView;
    }
}
