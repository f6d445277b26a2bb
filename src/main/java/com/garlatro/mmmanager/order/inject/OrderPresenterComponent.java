/*
 * Declares a component built from ContextModule alone. It inherits ContextComponent's accessors
 * and fills the model members of the four order presenters passed to it.
 */
package com.garlatro.mmmanager.order.inject;

import com.garlatro.mmmanager.app.ContextComponent;
import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixDetailPresenter;
import com.garlatro.mmmanager.order.fix.presenter.OrderFixListPresenter;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter;
import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter;

import dagger.Component;

@Component(modules = ContextModule.class)
public interface OrderPresenterComponent extends ContextComponent {

    /**
     * The argument's static type selects the overload and hence which model type is injected.
     */
    void inject(OrderFixListPresenter mOrderFixListPresenter);

    void inject(OrderFixDetailPresenter orderFixDetailPresenter);

    void inject(OrderMaintainDetailPresenter orderMaintainDetailPresenter);

    void inject(OrderMaintainListPresenter orderMaintainListPresenter);
}
