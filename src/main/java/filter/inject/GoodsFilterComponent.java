/*
 * Declares a component over DependencyModule and PopupFilterModule whose only method fills the
 * members of an existing PopupFilterPresenter.
 */
package filter.inject;

import com.garlatro.mmmanager.app.DependencyModule;

import app.filter.presenter.PopupFilterPresenter;

import dagger.Component;

@Component(modules = {DependencyModule.class,PopupFilterModule.class})
public interface GoodsFilterComponent {
    void injectGoodsFilter(PopupFilterPresenter popupFilterPresenter);
}
