/*
 * Pairs a view and a presenter contract for the message main and detail screens. Each view
 * receives its data as a String through updataView, and each abstract presenter must implement
 * getData.
 */
package com.garlatro.mmmanager.homepage.message.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;

public interface MessageContract {
    /**
     * The type argument is the presenter class from the presenter package, not the nested abstract
     * class below.
     */
    interface MessageMainView extends BaseView<com.garlatro.mmmanager.homepage.message.presenter.MessageMainPresenter> {
        void updataView(String data);
    }

    abstract class MessageMainPresenter extends BasePresenter {
        public abstract void getData();
    }


    interface MessageDetailView extends BaseView<com.garlatro.mmmanager.homepage.message.presenter.MessageDetailPresenter> {
        void updataView(String data);
    }

    abstract class MessageDetailPresenter extends BasePresenter {
        public abstract void getData();
    }
}
