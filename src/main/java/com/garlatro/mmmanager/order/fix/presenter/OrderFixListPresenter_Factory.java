/*
 * Dagger factory for the list presenter that reads a context, view and lifecycle from providers on
 * each get, constructs a new presenter, and applies the supplied members injector to it before
 * returning.
 */
package com.garlatro.mmmanager.order.fix.presenter;

import android.content.Context;

import com.garlatro.mmmanager.order.fix.contract.FixContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderFixListPresenter_Factory implements Factory<OrderFixListPresenter> {
  private final MembersInjector<OrderFixListPresenter> orderFixListPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<FixContract.FixListView> viewProvider;
  private final Provider<Lifecycle> lifecycleProvider;

  public OrderFixListPresenter_Factory(MembersInjector<OrderFixListPresenter> orderFixListPresenterMembersInjector, Provider<Context> contextProvider, Provider<FixContract.FixListView> viewProvider, Provider<Lifecycle> lifecycleProvider) {  
    // Assertions check the providers only when enabled; with them off a null provider fails as a
    // NullPointerException inside get.
    assert orderFixListPresenterMembersInjector != null;
    this.orderFixListPresenterMembersInjector = orderFixListPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public OrderFixListPresenter get() {  
    // Argument order is context, view, lifecycle, matching this presenter's constructor and not
    // the detail presenter's view-first order; construction also calls setPresenter on the view.
    return MembersInjectors.injectMembers(orderFixListPresenterMembersInjector, new OrderFixListPresenter(contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static wrapper that only forwards its arguments to the constructor in the same order.
   */
  public static Factory<OrderFixListPresenter> create(MembersInjector<OrderFixListPresenter> orderFixListPresenterMembersInjector, Provider<Context> contextProvider, Provider<FixContract.FixListView> viewProvider, Provider<Lifecycle> lifecycleProvider) {  
    return new OrderFixListPresenter_Factory(orderFixListPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
