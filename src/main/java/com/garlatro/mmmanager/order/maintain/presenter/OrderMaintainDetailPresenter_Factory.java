/*
 * Builds OrderMaintainDetailPresenter instances for dependency injection. Each get call asks the
 * three providers for a context, view and lifecycle, and constructs a new presenter with them. It
 * then hands that presenter to the members injector, which sets its model field, and returns the
 * same instance. Nothing is cached, so every get yields a fresh presenter. Because the presenter's
 * constructor already runs its own component injection, the members injector's assignment comes
 * last and is the value kept.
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
 * Factory for creating OrderMaintainDetailPresenter.
 */
public final class OrderMaintainDetailPresenter_Factory implements Factory<OrderMaintainDetailPresenter> {
  private final MembersInjector<OrderMaintainDetailPresenter> orderMaintainDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MaintainContract.OrderMaintainDetailView> viewProvider;

  private final Provider<Lifecycle> lifecycleProvider;

  public OrderMaintainDetailPresenter_Factory(
      MembersInjector<OrderMaintainDetailPresenter> orderMaintainDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MaintainContract.OrderMaintainDetailView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    // Java assertions run only when enabled at runtime; otherwise a null provider is stored and
    // fails later inside get.
    assert orderMaintainDetailPresenterMembersInjector != null;
    this.orderMaintainDetailPresenterMembersInjector = orderMaintainDetailPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public OrderMaintainDetailPresenter get() {
    return MembersInjectors.injectMembers(
        orderMaintainDetailPresenterMembersInjector,
        new OrderMaintainDetailPresenter(contextProvider.get(), viewProvider.get(), lifecycleProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<OrderMaintainDetailPresenter> create(
      MembersInjector<OrderMaintainDetailPresenter> orderMaintainDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MaintainContract.OrderMaintainDetailView> viewProvider,
      Provider<Lifecycle> lifecycleProvider) {
    return new OrderMaintainDetailPresenter_Factory(
        orderMaintainDetailPresenterMembersInjector, contextProvider, viewProvider, lifecycleProvider);
  }
}
