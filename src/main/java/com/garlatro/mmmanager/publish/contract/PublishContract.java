/*
 * Pairs an abstract presenter with a view interface for each publish, preview, report and maintain
 * screen, declaring the requests each presenter sends and the updateView callbacks each view
 * receives. Views are typed to the concrete presenters in the presenter package. The rent and
 * borrow presenters build on the presenter-package BasePublishPresenter and reuse the
 * BasePublishContract view callbacks.
 */
package com.garlatro.mmmanager.publish.contract;

import android.content.Context;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.model.request.FixPublishRequest;
import com.garlatro.mmmanager.model.request.MaintainCommitRequest;
import com.garlatro.mmmanager.model.response.EquipmentAddressResponse;
import com.garlatro.mmmanager.publish.entity.BorrowPublishRequest;
import com.garlatro.mmmanager.publish.entity.RentPublishRequest;
import com.garlatro.mmmanager.publish.presenter.BasePublishPresenter;
import com.garlatro.netlib.Lifecycle;

public interface PublishContract {


    abstract class FixPublishPresenter extends BasePresenter {
        public abstract void fix_publish(FixPublishRequest fix);

        public abstract void normal_getAddress();
    }

    /**
     * The presenter type is written in full because inside this interface the simple name
     * FixPublishPresenter resolves to the nested abstract class above, not to the concrete
     * presenter-package class.
     */
    interface FixPublishView extends BaseView<com.garlatro.mmmanager.publish.presenter.FixPublishPresenter> {

        void updateView(EquipmentAddressResponse data);
    }

    abstract class FixReportPresenter extends BasePresenter {
        public abstract void getdata();
    }

    interface FixReportView extends BaseView<com.garlatro.mmmanager.publish.presenter.FixReportPresenter> {

        /**
         * The maintain commit, maintain commodity, fix report and rent preview views all take
         * their result as a plain String.
         */
        void updateView(String data);
    }

    abstract class RentPublishPreviewPresenter extends BasePresenter {
        public abstract void rent_publish(RentPublishRequest rentPublishRequest);
    }

    interface RentPublishPreviewView extends BaseView<com.garlatro.mmmanager.publish.presenter.RentPublishPreviewPresenter> {

        void updateView(String data);
    }

    /**
     * BasePublishPresenter here resolves to the single-type import from the presenter package, not
     * to the nested class in BasePublishContract, so the inherited members come from that imported
     * class.
     */
    abstract class RentPublishPresenter extends BasePublishPresenter {

        public abstract void getRentEditById(String id);

        public abstract void rent_publish(RentPublishRequest rentPublishRequest);

        /**
         * Takes the view as a raw BasePublishContract.BasePublishView and hands context, view and
         * lifecycle unchanged to the superclass constructor.
         */
        public RentPublishPresenter(Context context, BasePublishContract.BasePublishView view, Lifecycle lifecycle) {
            super(context, view, lifecycle);
        }

    }

    interface RentPublishView
            extends BasePublishContract.BasePublishView<com.garlatro.mmmanager.publish.presenter.RentPublishPresenter> {

        /**
         * Adds a fifth updateView overload to the four inherited ones; which one runs is decided
         * at compile time by the argument's static type.
         */
        void updateView(RentPublishRequest data);

    }


    abstract class MaintainPublishPresenter extends BasePresenter {
        public abstract void normal_getAddress();


    }

    interface MaintainPublishView extends BaseView<com.garlatro.mmmanager.publish.presenter.MaintainPublishPresenter> {

        void updateView(EquipmentAddressResponse data);
    }

    abstract class BorrowPublishPreviewPresenter extends BasePresenter {
        public abstract void borrow_publish(BorrowPublishRequest rentPublishRequest);
    }

    /**
     * Declares no callbacks of its own, so it exposes only what BaseView provides.
     */
    interface BorrowPublishPreviewView
            extends BaseView<com.garlatro.mmmanager.publish.presenter.BorrowPublishPreviewPresenter> {
    }

    abstract class BorrowPublishPresenter extends BasePublishPresenter {

        public abstract void getBorrowEditById(String id);

        public abstract void borrow_publish(BorrowPublishRequest rentPublishRequest);

        /**
         * Same shape as the RentPublishPresenter constructor, with the raw base view type.
         */
        public BorrowPublishPresenter(Context context, BasePublishContract.BasePublishView view, Lifecycle lifecycle) {
            super(context, view, lifecycle);
        }
    }

    interface BorrowPublishView
            extends BasePublishContract.BasePublishView<com.garlatro.mmmanager.publish.presenter.BorrowPublishPresenter> {

        /**
         * Like RentPublishView, this adds an updateView overload for its own request type.
         */
        void updateView(BorrowPublishRequest data);
    }

    abstract class MaintainCommitPresenter extends BasePresenter {
        public abstract void maintain_publish(MaintainCommitRequest request);
    }

    interface MaintainCommitView extends BaseView<com.garlatro.mmmanager.publish.presenter.MaintainCommitPresenter> {

        void updateView(String result);

    }

    abstract class MaintainCommodityPresenter extends BasePresenter {
        public abstract void getdata();
    }

    interface MaintainCommodityView extends BaseView<com.garlatro.mmmanager.publish.presenter.MaintainCommodityPresenter> {

        void updateView(String result);
    }
}
