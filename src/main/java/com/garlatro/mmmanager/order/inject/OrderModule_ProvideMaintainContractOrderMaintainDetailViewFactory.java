/*
 * Adapts OrderModule's maintain detail view method into a Factory. Each get() asks the module
 * again and turns a null result into a NullPointerException with the message below, as with a
 * module built from a fix view.
 */
package com.garlatro.mmmanager.order.inject;

import com.garlatro.mmmanager.order.maintain.contract.MaintainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideMaintainContractOrderMaintainDetailViewFactory
    implements Factory<MaintainContract.OrderMaintainDetailView> {
  private final OrderModule module;

  /**
   * The assert only runs with assertions enabled; create() is the entry the order component uses.
   */
  public OrderModule_ProvideMaintainContractOrderMaintainDetailViewFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MaintainContract.OrderMaintainDetailView get() {
    return Preconditions.checkNotNull(
        module.ProvideMaintainContractOrderMaintainDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaintainContract.OrderMaintainDetailView> create(OrderModule module) {
    return new OrderModule_ProvideMaintainContractOrderMaintainDetailViewFactory(module);
  }
}
