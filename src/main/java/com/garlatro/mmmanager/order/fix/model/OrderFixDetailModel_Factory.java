/*
 * Dagger factory for OrderFixDetailModel that holds providers for the context and lifecycle plus a
 * members injector; each get constructs a new model from the values the providers give at that
 * moment, then injects its fields.
 */
package com.garlatro.mmmanager.order.fix.model;

import android.content.Context;

import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderFixDetailModel_Factory implements Factory<OrderFixDetailModel> {
  private final MembersInjector<OrderFixDetailModel> orderFixDetailModelMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public OrderFixDetailModel_Factory(MembersInjector<OrderFixDetailModel> orderFixDetailModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // Asserts guard against null providers only when assertions are enabled; otherwise a null
    // surfaces as a NullPointerException the first time get runs.
    assert orderFixDetailModelMembersInjector != null;
    this.orderFixDetailModelMembersInjector = orderFixDetailModelMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public OrderFixDetailModel get() {  
    // The model is fully constructed before the injector sees it, so any injected fields are set
    // after the constructor has run.
    return MembersInjectors.injectMembers(orderFixDetailModelMembersInjector, new OrderFixDetailModel(contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor; it adds no caching, so every get still
   * yields a new model.
   */
  public static Factory<OrderFixDetailModel> create(MembersInjector<OrderFixDetailModel> orderFixDetailModelMembersInjector, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new OrderFixDetailModel_Factory(orderFixDetailModelMembersInjector, contextProvider, lifecycleProvider);
  }
}
