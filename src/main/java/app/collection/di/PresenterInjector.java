/*
 * Component interface for injecting members into the five presenters, scoped to ScreenScope with
 * only DependencyModule. Its implementation, CollectionInjectorComponent, does nothing in any of
 * the five methods.
 */
package app.collection.di;

import com.garlatro.mmmanager.app.DependencyModule;

import app.di.ScreenScope;

import dagger.Component;

import presenter.BuyPresenter;
import presenter.LeasePresenter;
import presenter.RecruitPresenter;
import presenter.SellPresenter;
import presenter.WantedPresenter;

@ScreenScope
@Component(modules = {DependencyModule.class})
public interface PresenterInjector {
    void injectWanted(WantedPresenter wantedPresenter);
    void injectRecruit(RecruitPresenter recruitPresenter);
    void injectBuyCar(BuyPresenter buyPresenter);
    void injectSellCar(SellPresenter sellPresenter);
    void injectLease(LeasePresenter leasePresenter);
}
