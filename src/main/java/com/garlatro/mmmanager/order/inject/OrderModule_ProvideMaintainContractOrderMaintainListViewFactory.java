/*
 * Adapts OrderModule's maintain list view method into a Factory. Each get() calls the module anew
 * and throws NullPointerException with the message below when the module was built for a different
 * view and returns null.
 */
package com.garlatro.mmmanager.order.inject;

import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideMaintainContractOrderMaintainListViewFactory
    implements Factory<MaintainContract.OrderMaintainListView> {
  private final OrderModule module;

  /**
   * The assert only runs with assertions enabled; otherwise a null module surfaces on the first
   * get().
   */
  public OrderModule_ProvideMaintainContractOrderMaintainListViewFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MaintainContract.OrderMaintainListView get() {
    return Preconditions.checkNotNull(
        module.ProvideMaintainContractOrderMaintainListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainContract.OrderMaintainListView> create(OrderModule module) {
    return new OrderModule_ProvideMaintainContractOrderMaintainListViewFactory(module);
  }
}
