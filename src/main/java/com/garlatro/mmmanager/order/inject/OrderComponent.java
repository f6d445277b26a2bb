/*
 * Declares the injection entry points for the two order detail activities and the two order list
 * fragments, resolving their dependencies from OrderModule and ContextModule, under the
 * ActivityScoped annotation.
 */
package com.garlatro.mmmanager.order.inject;

import com.garlatro.mmmanager.app.ContextModule;
import com.garlatro.mmmanager.app.util.ActivityScoped;
import com.garlatro.mmmanager.order.fix.activity.OrderFixDetailActivity;
import com.garlatro.mmmanager.order.fix.fragment.OrderFixListFragment;
import com.garlatro.mmmanager.order.maintain.activity.OrderMaintainDetailActivity;
import com.garlatro.mmmanager.order.maintain.fragment.OrderMaintainListFragment;

import dagger.Component;

@ActivityScoped
@Component(modules = {OrderModule.class, ContextModule.class})
public interface OrderComponent {

    // The component must be built with an OrderModule that holds the view this screen's presenter
    // needs.
    void inject(OrderFixDetailActivity orderFixDetailActivity);

    void inject(OrderFixListFragment orderFixListFragment);

    void inject(OrderMaintainDetailActivity orderMaintainDetailActivity);

    void inject(OrderMaintainListFragment orderMaintainListFragment);
}
