/*
 * Sets the presenter field of an OrderMaintainDetailActivity from a Provider, for Dagger. The
 * provider is stored once. Each injectMembers call, and each call to the static injectPresenter,
 * asks it for a presenter and writes that straight into the activity's field, so the field cannot
 * be private.
 */
package com.garlatro.mmmanager.order.maintain.activity;

import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMaintainDetailActivity_MembersInjector
        implements MembersInjector<OrderMaintainDetailActivity> {
    private final Provider<OrderMaintainDetailPresenter> presenterProvider;

    public OrderMaintainDetailActivity_MembersInjector(
            Provider<OrderMaintainDetailPresenter> presenterProvider) {
        // This assert runs only when assertions are enabled; otherwise a null provider is stored
        // and fails at the first injection.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderMaintainDetailActivity> create(
            Provider<OrderMaintainDetailPresenter> presenterProvider) {
        return new OrderMaintainDetailActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderMaintainDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            OrderMaintainDetailActivity instance,
            Provider<OrderMaintainDetailPresenter> presenterProvider) {
        // Unlike injectMembers, this does not check for null, so a null instance throws
        // NullPointerException on the field write.
        instance.presenter = presenterProvider.get();
    }
}
