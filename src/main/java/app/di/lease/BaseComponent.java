/*
 * Declares a Dagger component, built from DependencyModule, whose four methods each fill the
 * injected members of one presenter type: lease list, want item, lease detail and wanted detail.
 */
package app.di.lease;

import com.garlatro.mmmanager.app.DependencyModule;

import dagger.Component;

import app.lease.presenter.LeaseDetailPresenter;
import app.lease.presenter.LeaseListPresenter;
import app.lease.presenter.WantItemPresenter;
import app.lease.presenter.WantedDetailPresenter;

@Component(modules = DependencyModule.class)
public interface BaseComponent {
    void injectPresenter(LeaseListPresenter leaseListPresenter);

    void injectPresenterTwo(WantItemPresenter wantItemPresenter);

    void injectPresenterThree(LeaseDetailPresenter leaseDetailPresenter);

    void injectPresenterFour(WantedDetailPresenter wantedDetailPresenter);

}
