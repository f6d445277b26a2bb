/*
 * Declares the injection entry points for the nine publish presenters, backed only by
 * ContextModule; DaggerPublishPresenterComponent implements it.
 */
package com.garlatro.mmmanager.publish.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter;
import com.garlatro.mmmanager.publish.presenter.FixPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.FixReportPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter;
import com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.RentPublishPresenter;
import com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter;

import dagger.Component;

/**
 * PublishModule is not listed, so presenters injected here receive models built from context and
 * lifecycle alone and never a view from this graph.
 */
@Component(modules = {ContextModule.class})
public interface PublishPresenterComponent {
    // Each overload maps one presenter class to its own members injector in the implementation;
    // adding a presenter needs a new overload here.
    void inject(BorrowPublishPresenter presenter);
    void inject(BorrowPublishPreviewPresenter presenter);
    void inject(FixPublishPresenter presenter);
    void inject(FixReportPresenter presenter);
    void inject(MaintainCommitPresenter presenter);
    void inject(MaintainCommodityPresenter presenter);
    void inject(MaintainPublishPresenter presenter);
    void inject(RentPublishPresenter presenter);
    void inject(RentPublishPreviewPresenter presenter);
}
