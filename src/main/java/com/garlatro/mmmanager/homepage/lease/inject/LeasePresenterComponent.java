/*
 * Dagger builds the implementation of this component from ContextModule. Each inject method fills
 * the @Inject members of one of the four lease and wanted presenters, and must be called before
 * those members are used.
 */
package com.garlatro.mmmanager.homepage.lease.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildLeasePresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.ChildWantedPresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.LeaseDetailsPresenter;
import com.garlatro.mmmanager.homepage.lease.presenter.WantedDetailsPresenter;

import dagger.Component;

/**
 * 租赁presenter注入器
 * */
@Component(modules = ContextModule.class)
public interface LeasePresenterComponent {

    void inject(ChildLeasePresenter childLeasePresenter);

    void inject(ChildWantedPresenter childWantedPresenter);

    void inject(LeaseDetailsPresenter leaseDetailsPresenter);

    void inject(WantedDetailsPresenter wantedDetailsPresenter);
}
