/*
 * Groups the maintenance-order MVP types: abstract presenter bases for the list and detail
 * screens, each with one abstract loading method, and view interfaces bound to the concrete
 * presenter classes. Types nested in an interface are implicitly public and static.
 */
package com.garlatro.mmmanager.order.maintain.contract;

import com.garlatro.library.mvp.presenter.BasePresenter;
import com.garlatro.library.mvp.view.BaseView;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter;

public interface MaintainContract {

    abstract class  MaintainListPresenter extends BasePresenter{
        protected abstract void getdata();
    }




    interface OrderMaintainListView extends BaseView<OrderMaintainListPresenter> {
        void updateView(String text);
    }



    abstract class  MaintainDetailPresenter extends BasePresenter{
        protected abstract void maintain_order_detail(String order_id);
    }


    interface OrderMaintainDetailView extends BaseView<OrderMaintainDetailPresenter> {
        void updateView(String text);
    }
}
