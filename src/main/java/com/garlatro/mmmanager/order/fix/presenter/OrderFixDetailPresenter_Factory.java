/*
 * Dagger factory for the detail presenter: each get reads a view, context and lifecycle from three
 * providers, constructs a new presenter, and then applies the supplied members injector to it.
 */
package com.garlatro.mmmanager.order.fix.presenter;

import android.content.Context;

import com.garlatro.mmmanager.order.fix.contract.FixContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderFixDetailPresenter_Factory implements Factory<OrderFixDetailPresenter> {
  private final MembersInjector<OrderFixDetailPresenter> orderFixDetailPresenterMembersInjector;
  private final Provider<FixContract.FixDetailView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public OrderFixDetailPresenter_Factory(MembersInjector<OrderFixDetailPresenter> orderFixDetailPresenterMembersInjector, Provider<FixContract.FixDetailView> viewProvider, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    // Assertions check the providers only when enabled; a null provider would otherwise fail at
    // the first get.
    assert orderFixDetailPresenterMembersInjector != null;
    this.orderFixDetailPresenterMembersInjector = orderFixDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public OrderFixDetailPresenter get() {  
    // Arguments must follow the constructor's order of view, context, lifecycle; constructing the
    // presenter also calls setPresenter on the view and injects the model through its own
    // component, so building one has those side effects.
    return MembersInjectors.injectMembers(orderFixDetailPresenterMembersInjector, new OrderFixDetailPresenter(viewProvider.get(), contextProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static wrapper around the constructor; the factory keeps no presenter, so each get produces a
   * separate one.
   */
  public static Factory<OrderFixDetailPresenter> create(MembersInjector<OrderFixDetailPresenter> orderFixDetailPresenterMembersInjector, Provider<FixContract.FixDetailView> viewProvider, Provider<Context> contextProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new OrderFixDetailPresenter_Factory(orderFixDetailPresenterMembersInjector, viewProvider, contextProvider, lifecycleProvider);
  }
}
