/*
 * Lets Dagger build OrderMaintainDetailModel. It keeps a members injector plus providers for
 * Context and Lifecycle. Each get() calls the constructor with fresh values from both providers,
 * then runs the members injector on the new object before returning it. Nothing is cached here, so
 * every get() yields a new model unless the binding is scoped elsewhere.
 */
package com.garlatro.mmmanager.order.maintain.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderMaintainDetailModel_Factory
        implements Factory<OrderMaintainDetailModel> {
    private final MembersInjector<OrderMaintainDetailModel>
            orderMaintainDetailModelMembersInjector;

    private final Provider<Context> contextProvider;

    private final Provider<Lifecycle> lifecycleProvider;

    public OrderMaintainDetailModel_Factory(
            MembersInjector<OrderMaintainDetailModel> orderMaintainDetailModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<Lifecycle> lifecycleProvider) {
        // These asserts run only with assertions enabled; without them, a null argument surfaces
        // later, in get().
        assert orderMaintainDetailModelMembersInjector != null;
        this.orderMaintainDetailModelMembersInjector = orderMaintainDetailModelMembersInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert lifecycleProvider != null;
        this.lifecycleProvider = lifecycleProvider;
    }

    @Override
    public OrderMaintainDetailModel get() {
        // Construction comes first and field injection second, so the constructor cannot use
        // injected members.
        return MembersInjectors.injectMembers(
                orderMaintainDetailModelMembersInjector,
                new OrderMaintainDetailModel(contextProvider.get(), lifecycleProvider.get()));
    }

    public static Factory<OrderMaintainDetailModel> create(
            MembersInjector<OrderMaintainDetailModel> orderMaintainDetailModelMembersInjector,
            Provider<Context> contextProvider,
            Provider<Lifecycle> lifecycleProvider) {
        return new OrderMaintainDetailModel_Factory(
                orderMaintainDetailModelMembersInjector, contextProvider, lifecycleProvider);
    }
}
