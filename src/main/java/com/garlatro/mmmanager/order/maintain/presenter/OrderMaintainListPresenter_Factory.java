/*
 * Creates OrderMaintainListPresenter objects on demand for the injection framework. get pulls a
 * context, list view and lifecycle from their providers and calls the presenter constructor, which
 * registers with the view and runs its own component injection. It then applies the members
 * injector to that new object before returning it. No instance is reused between calls.
 */
package com.garlatro.mmmanager.order.maintain.presenter;

import android.content.Context;

import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;
import com.garlatro.netlib.Lifecycle;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Factory for creating OrderMaintainListPresenter.
 */
public final class OrderMaintainListPresenter_Factory implements Factory<OrderMaintainListPresenter> {
  /**
   * Applied after construction, so its model assignment overwrites the one made inside the
   * presenter's constructor.
   */
  private final MembersInjector<OrderMaintainListPresenter> orderMaintainListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MaintainContract.OrderMaintainListView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public OrderMaintainListPresenter_Factory(
      MembersInjector<OrderMaintainListPresenter> orderMaintainListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MaintainContract.OrderMaintainListView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // argument surfaces at the first get.
    assert orderMaintainListPresenterMembersInjector != null;
    this.orderMaintainListPresenterMembersInjector = orderMaintainListPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public OrderMaintainListPresenter get() {
    return MembersInjectors.injectMembers(
        orderMaintainListPresenterMembersInjector,
        new OrderMaintainListPresenter(contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static factory method matching the constructor's argument list.
   */
  public static Factory<OrderMaintainListPresenter> create(
      MembersInjector<OrderMaintainListPresenter> orderMaintainListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MaintainContract.OrderMaintainListView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new OrderMaintainListPresenter_Factory(
        orderMaintainListPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
