/*
 * Pairs each fix screen, list and detail, with a view interface and an abstract presenter, so a
 * presenter reaches its view only through updateView and each view is typed to its concrete
 * presenter class.
 */
package com.garlatro.mmmanager.order.fix.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter;

public interface FixContract {
    interface FixListView extends BaseView<OrderFixListPresenter> {

        void updateView(String s);

    }

    abstract class FixListPresenter extends BasePresenter {

        /**
         * Subclasses fetch the screen's data here and hand it to their view.
         */
        protected abstract void getdata();
    }

    interface FixDetailView extends BaseView<OrderFixDetailPresenter> {

        void updateView(String s);

    }

    abstract class FixDetailPresenter extends BasePresenter {

        protected abstract void getdata();
    }
}
