/*
 * Pairs a view that shows a text message and is bound to MvpPresenter with an abstract presenter
 * whose subclasses must implement loadData.
 */
package com.garlatro.mmmanager.mvpdemo.test.pvcontract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.mvpdemo.test.presenter.MvpPresenter;

public interface MvpContract {
    interface View extends BaseView<MvpPresenter> {
        void setText(String message);
    }

    abstract class Presenter extends BasePresenter {
        protected abstract void loadData();
    }
}
