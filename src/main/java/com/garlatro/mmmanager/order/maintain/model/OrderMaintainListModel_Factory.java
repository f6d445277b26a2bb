/*
 * Lets Dagger build OrderMaintainListModel from a members injector and providers for Context and
 * Lifecycle. Each get() constructs a new model with fresh provider values, then applies the
 * members injector to it and returns it. No instance is kept, so repeated calls give separate
 * models unless the binding is scoped elsewhere.
 */
package com.garlatro.mmmanager.order.maintain.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderMaintainListModel_Factory implements Factory<OrderMaintainListModel> {
    private final MembersInjector<OrderMaintainListModel> orderMaintainListModelMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<Lifecycle> lifecycleProvider;

    public OrderMaintainListModel_Factory(
            MembersInjector<OrderMaintainListModel> orderMaintainListModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<Lifecycle> lifecycleProvider) {
        // These asserts check only when assertions are enabled; a null argument otherwise fails
        // later, inside get().
        assert orderMaintainListModelMembersInjector != null;
        this.orderMaintainListModelMembersInjector = orderMaintainListModelMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public OrderMaintainListModel get() {
        // The model is constructed before its fields are injected, so the constructor sees only
        // Context and Lifecycle.
        return MembersInjectors.injectMembers(
                orderMaintainListModelMembersInjector,
                new OrderMaintainListModel(contextProvider.get(), lifecycleProvider.get()));
    }

    public static Factory<OrderMaintainListModel> create(
            MembersInjector<OrderMaintainListModel> orderMaintainListModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<Lifecycle> lifecycleProvider) {
        return new OrderMaintainListModel_Factory(
                orderMaintainListModelMembersInjector, contextProvider, lifecycleProvider);
    }
}
