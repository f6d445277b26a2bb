/*
 * Writes a presenter from a Provider into an OrderMaintainListFragment's presenter field, for
 * Dagger. The provider is stored once. injectMembers and the static injectPresenter each call
 * get() on it per injection, so whether fragments share a presenter depends on how the provider is
 * scoped.
 */
package com.garlatro.mmmanager.order.maintain.fragment;

import com.garlatro.mmmanager.order.maintain.presenter.OrderMaintainListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMaintainListFragment_MembersInjector
        implements MembersInjector<OrderMaintainListFragment> {
    private final Provider<OrderMaintainListPresenter> presenterProvider;

    public OrderMaintainListFragment_MembersInjector(
            Provider<OrderMaintainListPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderMaintainListFragment> create(
            Provider<OrderMaintainListPresenter> presenterProvider) {
        return new OrderMaintainListFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderMaintainListFragment instance) {
        // A null target is rejected with an explicit message; injectPresenter has no such check
        // and fails on the field write instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            OrderMaintainListFragment instance, Provider<OrderMaintainListPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
